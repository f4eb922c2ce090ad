/*
 * Runs a one-shot check as a coroutine body: it reads the current value held by state, treats
 * it as a SettingsUiState, and calls onProceed only when that state's signedOut flag is true.
 * invoke builds a fresh copy through create and runs its body at once with Unit, so the check
 * never suspends and always yields Unit.
 */
package app.settings;

import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SignedOutEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onProceed;
    public final State state;

    public SignedOutEffect(Function0 onProceed, State stateHolder, Continuation continuation) {
        super(2, continuation);
        this.onProceed = onProceed;
        this.state = stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        State stateHolder = this.state;
        return new SignedOutEffect(this.onProceed, stateHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The cast throws ClassCastException if the holder contains anything other than a
        // SettingsUiState.
        if (((SettingsUiState) this.state.getValue()).signedOut) {
            this.onProceed.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SignedOutEffect effect = (SignedOutEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }
}

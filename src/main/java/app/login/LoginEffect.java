/*
 * Suspend lambda that, when run, reads the current LoginUiState from the shared state holder and
 * calls onSignedIn only if signedIn is true. create copies the two captured values into a fresh
 * instance bound to the given completion, and invoke builds such a copy and runs its body at once.
 */
package app.login;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class LoginEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 onSignedIn;
    public final State state;


    public LoginEffect(kotlin.jvm.functions.Function0 onSignedIn, State state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.onSignedIn = onSignedIn;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        State stateHolder;
        stateHolder = this.state;
        return new LoginEffect(this.onSignedIn, stateHolder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(result);
        if(((LoginUiState)this.state.getValue()).signedIn) {
            this.onSignedIn.invoke();
        }
        return obj;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is cast but otherwise unused.
        LoginEffect effect = (LoginEffect) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }
}

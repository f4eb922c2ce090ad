/*
 * Runs a one-shot check of the state holder: if the current DomainUiState has completed set, it
 * calls onDone.invoke(); otherwise it does nothing. create copies the callback and state
 * into a new instance with the given continuation. invoke builds such an instance and runs
 * invokeSuspend directly with Unit.INSTANCE.
 */
package app.catalog;

import androidx.compose.runtime.State;

public final class PasswordVisibilityEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State state;
    public final kotlin.jvm.functions.Function0 onDone;

    public PasswordVisibilityEffect(kotlin.jvm.functions.Function0 onDone, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        State state = this.state;
        return new PasswordVisibilityEffect(onDone, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The value is read once per run, so a later change to completed is not seen by this run.
        if (((DomainUiState) state.getValue()).completed) {
            onDone.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PasswordVisibilityEffect effect = (PasswordVisibilityEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }
}

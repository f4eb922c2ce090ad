/*
 * Runs a one-shot check of the state flow: if the current DomainUiState has completed set, it
 * calls onVisibilityChanged.invoke(); otherwise it does nothing. create copies the callback and flow
 * into a new instance with the given continuation. invoke builds such an instance and runs
 * invokeSuspend directly with Unit.INSTANCE.
 */
package app.catalog;

import androidx.compose.runtime.State;

public final class PasswordVisibilityEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State stateFlow;
    public final kotlin.jvm.functions.Function0 onVisibilityChanged;

    public PasswordVisibilityEffect(kotlin.jvm.functions.Function0 onVisibilityChanged, State stateFlow, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onVisibilityChanged = onVisibilityChanged;
        this.stateFlow = stateFlow;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        State stateFlow = this.stateFlow;
        return new PasswordVisibilityEffect(onVisibilityChanged, stateFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The value is read once per run, so a later change to completed is not seen by this run.
        if (((DomainUiState) stateFlow.getValue()).completed) {
            onVisibilityChanged.invoke();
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

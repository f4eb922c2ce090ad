/*
 * Runs a one-shot check of the state flow: if the current DomainUiState has completed set, it
 * calls onVisibilityChanged.b(); otherwise it does nothing. create copies the callback and flow
 * into a new instance with the given continuation. j builds such an instance and runs
 * invokeSuspend directly with y2.z_2.a.
 */
package app.catalog;

import J.d0_2;

public final class PasswordVisibilityEffect extends E2.j_2 implements L2.e_2 {
    public final d0_2 stateFlow;
    public final L2.a_2 onVisibilityChanged;

    public PasswordVisibilityEffect(L2.a_2 onVisibilityChanged, d0_2 stateFlow, C2.d_2 continuation) {
        super(2, continuation);
        this.onVisibilityChanged = onVisibilityChanged;
        this.stateFlow = stateFlow;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        d0_2 stateFlow = this.stateFlow;
        return new PasswordVisibilityEffect(onVisibilityChanged, stateFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y2.a_2.e(obj);
        // The value is read once per run, so a later change to completed is not seen by this run.
        if (((DomainUiState) stateFlow.getValue()).completed) {
            onVisibilityChanged.b();
        }
        return y2.z_2.a;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        PasswordVisibilityEffect effect = (PasswordVisibilityEffect) create((X2.x_2) obj, (C2.d_2) obj2);
        y2.z_2 unit = y2.z_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }
}

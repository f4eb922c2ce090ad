/*
 * Forwards a dialog's three callbacks and its view model to DomainScreens.ActionDialog each time
 * it is invoked with a composer and an Integer. Both values of mode make the same call with the
 * same arguments, so mode does not change what is drawn.
 */
package app.catalog;

import app.screens.DomainScreens;

public final class ComposeActionLambda implements L2.e_2 {
    public final int mode;
    public final DomainViewModel viewModel;
    public final int flags;
    public final L2.a_2 onDismiss;
    public final L2.a_2 onConfirm;
    public final L2.a_2 onCancel;

    /**
     * Arguments come in a different order from the fields: the three callbacks first, then view
     * model and flags, and mode last.
     */
    public ComposeActionLambda(L2.a_2 onDismiss, L2.a_2 onConfirm, L2.a_2 onCancel, DomainViewModel viewModel, int flags, int mode) {
        this.mode = mode;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object j(Object o, Object o1) {
        switch (mode) {
            case 0: {
                J.p_2 composer = (J.p_2) o;
                ((Integer) o1).getClass();
                // The stored flags with bit 0 set go through J.d_2.X, and the result becomes
                // ActionDialog's last argument. The second argument is only cast to Integer, so
                // any other type throws ClassCastException.
                int changed = J.d_2.X(this.flags | 1);
                DomainViewModel viewModel = this.viewModel;
                DomainScreens.ActionDialog(onDismiss, onConfirm, this.onCancel, viewModel, composer, changed);
                return y2.z_2.a;
            }
            default: {
                J.p_2 composer = (J.p_2) o;
                ((Integer) o1).getClass();
                int changed = J.d_2.X(this.flags | 1);
                L2.a_2 onCancel = this.onCancel;
                DomainViewModel viewModel = this.viewModel;
                DomainScreens.ActionDialog(onDismiss, onConfirm, onCancel, viewModel, composer, changed);
                return y2.z_2.a;
            }
        }
    }
}

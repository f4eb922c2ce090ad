/*
 * Wraps one call to DomainScreens.Overview as an L2.e_2 function, capturing the UI state and its
 * seven callbacks at construction. Each call passes them through in constructor order, with the
 * composer from the first argument and flags ORed with 1 run through J.d_2.X.
 */
package app.icons;

import app.domain.DomainScreens;

public final class ScreenComposable implements L2.e_2 {
    public final VpnUiState state;
    public final L2.a_2 onDismiss;
    public final L2.a_2 onConfirm;
    public final L2.a_2 onCancel;
    public final L2.a_2 onBack;
    public final L2.a_2 onSave;
    public final L2.a_2 onRetry;
    public final L2.a_2 onOpen;
    public final int flags;

    /**
     * Argument order here matches Overview's parameter order, so swapping two callbacks at a call
     * site wires them to the wrong parameters without any type error.
     */
    public ScreenComposable(VpnUiState state, L2.a_2 onDismiss, L2.a_2 onConfirm, L2.a_2 onCancel, L2.a_2 onBack, L2.a_2 onSave, L2.a_2 onRetry, L2.a_2 onOpen, int flags) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = J.d_2.X(flags | 1);
        DomainScreens.Overview(state, onDismiss, onConfirm, onCancel, onBack, onSave, onRetry, onOpen, composer, changed);
        return y2.z_2.a;
    }
}

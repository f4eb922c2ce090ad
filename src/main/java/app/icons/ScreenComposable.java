/*
 * Wraps one call to DomainScreens.Overview as a Function2, capturing the UI state and its
 * seven callbacks at construction. Each call passes them through in constructor order, with the
 * composer from the first argument and flags ORed with 1 run through updateChangedFlags.
 */
package app.icons;

import app.screens.DomainScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final VpnUiState state;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function0 onRetry;
    public final Function0 onOpen;
    public final int flags;

    /**
     * Argument order here matches Overview's parameter order, so swapping two callbacks at a call
     * site wires them to the wrong parameters without any type error.
     */
    public ScreenComposable(VpnUiState state, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onBack, Function0 onSave, Function0 onRetry, Function0 onOpen, int flags) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        DomainScreens.Overview(state, onDismiss, onConfirm, onCancel, onBack, onSave, onRetry, onOpen, composer, changed);
        return Unit.INSTANCE;
    }
}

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
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onCustomize;
    public final Function0 onGuard;
    public final Function0 onAlwaysOn;
    public final Function0 onDns;
    public final Function0 onDismissError;
    public final int flags;

    /**
     * Argument order here matches Overview's parameter order, so swapping two callbacks at a call
     * site wires them to the wrong parameters without any type error.
     */
    public ScreenComposable(VpnUiState state, Function0 onStart, Function0 onStop, Function0 onCustomize, Function0 onGuard, Function0 onAlwaysOn, Function0 onDns, Function0 onDismissError, int flags) {
        this.state = state;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onCustomize = onCustomize;
        this.onGuard = onGuard;
        this.onAlwaysOn = onAlwaysOn;
        this.onDns = onDns;
        this.onDismissError = onDismissError;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        DomainScreens.Overview(state, onStart, onStop, onCustomize, onGuard, onAlwaysOn, onDns, onDismissError, composer, changed);
        return Unit.INSTANCE;
    }
}

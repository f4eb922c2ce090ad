/*
 * Adapts six composables that take only a callback into the two-argument type Function2, choosing one
 * by the kind fixed at construction. Each call casts the first argument to the composer, unboxes
 * the second without using its value, and passes flags ORed with 1 through updateChangedFlags before calling
 * the composable.
 */
package app.icons;

import app.screens.DomainScreens;
import app.render.AuthScreens;
import app.setup2.SetupScreensKt;
import accessibility.ServiceRows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    /**
     * Values 0 to 4 select a specific screen; any other value, including negatives, goes to
     * AuthScreens.ObserveLifecycle in the default branch.
     */
    public final int kind;
    public final Function0 callback;
    public final int flags;

    public ButtonComposable(int flags, int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    DomainScreens.Spinner(callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1: {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    DomainScreens.PermissionSteps(callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2: {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ServiceRows.ServiceHelp(callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3: {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ServiceRows.ServiceStatus(callback, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4: {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    SetupScreensKt.HelpSection(callback, composer, changed);
                    return Unit.INSTANCE;
                }
            default: {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    AuthScreens.ObserveLifecycle(callback, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}

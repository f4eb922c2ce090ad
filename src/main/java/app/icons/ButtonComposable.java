/*
 * Adapts six composables that take only a callback into the two-argument type L2.e_2, choosing one
 * by the kind fixed at construction. Each call casts the first argument to the composer, unboxes
 * the second without using its value, and passes flags ORed with 1 through J.d_2.X before calling
 * the composable.
 */
package app.icons;

import app.domain.DomainScreens;
import app.render.AuthScreens;
import app.setup2.SetupScreensKt;
import accessibility.AccessibilityScreens;

public final class ButtonComposable implements L2.e_2 {
    /**
     * Values 0 to 4 select a specific screen; any other value, including negatives, goes to
     * AuthScreens.ObserveLifecycle in the default branch.
     */
    public final int kind;
    public final L2.a_2 content;
    public final int flags;

    public ButtonComposable(int flags, int kind, L2.a_2 content) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int kind = this.kind;
        J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                    int changed = J.d_2.X(flags | 1);
                    DomainScreens.Spinner(content, composer, changed);
                    return y2.z_2.a;
                }
            case 1: {
                    int changed = J.d_2.X(flags | 1);
                    DomainScreens.PermissionSteps(content, composer, changed);
                    return y2.z_2.a;
                }
            case 2: {
                    int changed = J.d_2.X(flags | 1);
                    AccessibilityScreens.ServiceHelp(content, composer, changed);
                    return y2.z_2.a;
                }
            case 3: {
                    int changed = J.d_2.X(flags | 1);
                    AccessibilityScreens.ServiceStatus(content, composer, changed);
                    return y2.z_2.a;
                }
            case 4: {
                    int changed = J.d_2.X(flags | 1);
                    SetupScreensKt.HelpSection(content, composer, changed);
                    return y2.z_2.a;
                }
            default: {
                    int changed = J.d_2.X(flags | 1);
                    AuthScreens.ObserveLifecycle(content, composer, changed);
                    return y2.z_2.a;
                }
        }
    }
}

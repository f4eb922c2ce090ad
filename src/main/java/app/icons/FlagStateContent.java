/*
 * Composable callback that redraws one of several screen sections, chosen by mode, with the stored
 * flags ORed with 1 and passed through updateChangedFlags. The one-argument constructor fixes mode at 7, so
 * those instances always reach the default branch and call ThemeContent.Content. The two-argument
 * constructor selects sections 0–6 directly.
 */
package app.icons;

import app.di.LambdaHolder;

import app.screens.DomainScreens;

import app.setup2.SetupScreensKt;

import app.theme.ThemeContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagStateContent implements Function2 {
    /**
     * The caller's flags. Every branch ORs in bit 1 before passing them on, so 4 becomes 5.
     */
    public final int flags;

    public final int mode;

    /**
     * No case matches 7, so invoke always takes the default branch for instances built here.
     */
    public FlagStateContent(int flags) {
        this.mode = 7;
        Function2 content = LambdaHolder.ROUTE_CONTENT;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int flags;

        Unit unit = Unit.INSTANCE;
        flags = this.flags;

        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;

        // Each section takes the composer first and the changed flags after it, as compiled
        // composables do.
        switch (this.mode) {
            case 0:
                changed.intValue();
                DomainScreens.HeaderSection(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 1:
                changed.intValue();
                HomeScreens.HomeHeader(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 2:
                changed.intValue();
                DomainScreens.InfoSection(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 3:
                changed.intValue();
                DomainScreens.FooterSection(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 4:
                changed.intValue();
                SetupScreensKt.LoadingState(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 5:
                changed.intValue();
                SetupScreensKt.EmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 6:
                changed.intValue();
                SetupScreensKt.WelcomeHeader(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            default:
                changed.getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function2 content = LambdaHolder.ROUTE_CONTENT;
                ThemeContent.Content(content, composer, flags2);
                return unit;
        }
    }

    /**
     * Any mode outside 0–6 behaves the same as 7.
     */
    public FlagStateContent(int flags, int mode) {
        this.mode = mode;
        this.flags = flags;
    }
}

/*
 * Captures the arguments of DomainScreens.Summary and replays them on each Function2 call, taking the
 * composer from the first argument. Only flags goes through updateChangedFlags, after ORing with 1; flags2
 * reaches Summary unchanged as its last argument.
 */
package app.icons;

import app.screens.DomainScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final ImageVector settings;
    public final String title;
    public final Function0 onAction;
    public final Modifier colors;
    public final String subtitle;
    public final boolean enabled;
    public final int flags;
    public final int flags2;

    public ToggleComposable(ImageVector settings, String title, Function0 onAction, Modifier colors, String subtitle, boolean enabled, int flags, int flags2) {
        this.settings = settings;
        this.title = title;
        this.onAction = onAction;
        this.colors = colors;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        DomainScreens.Summary(settings, title, onAction, colors, subtitle, enabled, composer, changed, this.flags2);
        return Unit.INSTANCE;
    }
}

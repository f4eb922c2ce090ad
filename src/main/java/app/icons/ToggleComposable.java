/*
 * Captures the arguments of DomainScreens.Summary and replays them on each Function2 call, taking the
 * composer from the first argument. Only flags goes through updateChangedFlags, after ORing with 1; defaults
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
    public final ImageVector icon;
    public final String title;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String subtitle;
    public final boolean done;
    public final int flags;
    public final int defaults;

    public ToggleComposable(ImageVector icon, String title, Function0 onClick, Modifier modifier, String subtitle, boolean done, int flags, int defaults) {
        this.icon = icon;
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.done = done;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        DomainScreens.Summary(icon, title, onClick, modifier, subtitle, done, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}

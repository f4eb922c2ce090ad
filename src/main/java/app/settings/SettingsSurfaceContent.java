/*
 * Repeats a ScreenComposables.IconRow call with values captured when the object was built, as a
 * two-argument callback taking a composer and a flags int.
 */
package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.ui.compose.ScreenComposables;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsSurfaceContent implements Function2 {
    public final ImageVector modifier;
    public final String label;
    public final long tint;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public SettingsSurfaceContent(ImageVector modifier, String label, long tint, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.tint = tint;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ImageVector modifier = this.modifier;
        String label = this.label;
        long tint = this.tint;
        Function0 onClick = this.onClick;
        // The captured changedFlags get their low bit set before passing through updateChangedFlags, while
        // defaultFlags reach IconRow unchanged.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        ScreenComposables.IconRow(modifier, label, tint, onClick, c, i, defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Repeats a ScreenComposables.IconRow call with values captured when the object was built, as a
 * two-argument callback taking a composer and a flags int.
 */
package app.settings;

import J.d_2;
import J.p_2;
import app.ui.compose.ScreenComposables;
import app.path.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsSurfaceContent implements Function2 {
    public final f_2 modifier;
    public final String label;
    public final long tint;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public SettingsSurfaceContent(f_2 modifier, String label, long tint, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.tint = tint;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        p_2 c = (p_2) composerArg;
        ((Number) changedArg).intValue();
        f_2 modifier = this.modifier;
        String label = this.label;
        long tint = this.tint;
        Function0 onClick = this.onClick;
        // The captured changedFlags get their low bit set before passing through d_2.X, while
        // defaultFlags reach IconRow unchanged.
        int i = d_2.X(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        ScreenComposables.IconRow(modifier, label, tint, onClick, c, i, defaults);
        return Unit.INSTANCE;
    }
}

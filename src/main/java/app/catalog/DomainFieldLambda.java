/*
 * Captures a label, hint, icon, enabled state and click callback, and on each invocation passes
 * them unchanged to DomainScreens.DomainField with the given composer.
 */
package app.catalog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.screens.DomainScreens;

public final class DomainFieldLambda implements kotlin.jvm.functions.Function2 {
    public final int flags;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final ImageVector icon;
    public final String hint;
    public final boolean enabled;

    public DomainFieldLambda(String label, String hint, ImageVector icon, boolean enabled, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.label = label;
        this.hint = hint;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Bit 0 is added to the stored flags, and the result of updateChangedFlags goes to DomainField as its
        // last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DomainScreens.DomainField(label, hint, icon, enabled, onClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}

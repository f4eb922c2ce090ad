/*
 * Replays a DomainScreens.ToggleRow call each time it is invoked with a composer. The call uses
 * the captured item, the checked, locked and divider flags, and the toggle callback.
 */
package app.catalog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.screens.DomainScreens;

public final class ToggleLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onToggle;
    public final int changed;
    public final QuestionnaireOption item;
    public final boolean checked;
    public final boolean locked;
    public final int flags;
    public final boolean divider;

    public ToggleLambda(QuestionnaireOption item, boolean checked, boolean locked, boolean divider, kotlin.jvm.functions.Function0 onToggle, int flags, int changed) {
        this.item = item;
        this.checked = checked;
        this.locked = locked;
        this.divider = divider;
        this.onToggle = onToggle;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Only flags gets bit 0 set and goes through updateChangedFlags. The constructor's changed value is
        // passed as the final argument untouched.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        QuestionnaireOption item = this.item;
        kotlin.jvm.functions.Function0 onToggle = this.onToggle;
        int changed = this.changed;
        DomainScreens.ToggleRow(item, checked, locked, divider, onToggle, composer, updated, changed);
        return kotlin.Unit.INSTANCE;
    }
}

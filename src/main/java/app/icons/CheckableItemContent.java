/*
 * Holds the arguments for one DomainScreens.CheckableItem call so the call can be replayed with a
 * composer. invoke recomputes the flags as RecomposeScopeImplKt.updateChangedFlags(flags | 1) and forwards checked, label, hint and
 * onClick unchanged.
 */
package app.icons;

import app.screens.DomainScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckableItemContent implements Function2 {
    public final boolean checked;
    public final int flags;
    public final String hint;
    public final String label;
    public final Function0 onClick;

    public CheckableItemContent(boolean checked, String label, String hint, Function0 onClick, int flags) {
        this.checked = checked;
        this.label = label;
        this.hint = hint;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        String hint = this.hint;
        Function0 callback = this.onClick;
        DomainScreens.CheckableItem(this.checked, this.label, hint, callback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

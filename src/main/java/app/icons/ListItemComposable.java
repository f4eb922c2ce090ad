/*
 * Captures the seven arguments of DomainScreens.Details and replays them on each Function2 call, with
 * the composer from the first argument. flags is ORed with 1 and run through updateChangedFlags before the
 * call, while defaults reaches Details unchanged.
 */
package app.icons;

import app.screens.DomainScreens;

import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemComposable implements Function2 {
    public final String name;
    public final String text;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String boxed;
    public final String hint;
    public final Pair action;
    public final int flags;
    public final int defaults;

    public ListItemComposable(String name, String text, Function0 onConfirm, Function0 onDismiss, String boxed, String hint, Pair action, int flags, int defaults) {
        this.name = name;
        this.text = text;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.boxed = boxed;
        this.hint = hint;
        this.action = action;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        DomainScreens.Details(name, text, onConfirm, onDismiss, boxed, hint, action, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the seven arguments of DomainScreens.Details and replays them on each Function2 call, with
 * the composer from the first argument. flags is ORed with 1 and run through updateChangedFlags before the
 * call, while flags2 reaches Details unchanged.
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
    public final String description;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String label;
    public final String hint;
    public final Pair shape;
    public final int flags;
    public final int flags2;

    public ListItemComposable(String name, String description, Function0 onClick, Function0 onLongClick, String label, String hint, Pair shape, int flags, int flags2) {
        this.name = name;
        this.description = description;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.label = label;
        this.hint = hint;
        this.shape = shape;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        DomainScreens.Details(name, description, onClick, onLongClick, label, hint, shape, composer, changed, this.flags2);
        return Unit.INSTANCE;
    }
}

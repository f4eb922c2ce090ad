/*
 * Renders a list with a removal callback through DomainScreens.ChipList when mode is 0 and through
 * ChipScreens.ChipList for any other mode, using the composer passed as the first argument.
 */
package app.catalog;

import app.render.ChipScreens;
import app.screens.DomainScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

public final class ChipListLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final List items;
    public final kotlin.jvm.functions.Function1 onRemove;
    public final int flags;

    public ChipListLambda(List list, kotlin.jvm.functions.Function1 onRemove, int flags, int mode) {
        this.mode = mode;
        this.items = list;
        this.onRemove = onRemove;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        // The second argument must be an Integer: it is cast and its value dropped, so another
        // type throws ClassCastException here.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (mode) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DomainScreens.ChipList(items, onRemove, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChipScreens.ChipList(items, onRemove, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

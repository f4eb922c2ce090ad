/*
 * Holds a list and two callbacks and, when invoked, hands them to one of two renderers chosen by
 * mode. Mode 0 picks DomainScreens.DomainListEditor and any other value picks ChipScreens.DomainListEditor.
 */
package app.catalog;

import app.render.ChipScreens;
import app.screens.DomainScreens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

public final class FlowListLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 onAdd;
    public final kotlin.jvm.functions.Function1 onRemove;
    public final int flags;
    public final List items;

    /**
     * The list reference is stored and passed on as is, and the caller chooses the renderer
     * through mode.
     */
    public FlowListLambda(List list, kotlin.jvm.functions.Function1 onAdd, kotlin.jvm.functions.Function1 onRemove, int flags, int mode) {
        this.mode = mode;
        this.items = list;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int mode = this.mode;
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        switch (mode) {
            case 0: {
                // The flags with bit 0 set go through updateChangedFlags before being passed as the
                // renderer's last argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DomainScreens.DomainListEditor(items, onAdd, onRemove, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChipScreens.DomainListEditor(items, onAdd, onRemove, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

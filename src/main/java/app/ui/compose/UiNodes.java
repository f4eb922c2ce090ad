/*
 * The pieces Compose's inline layouts (Row, Column, Box) emit their layout node and scope their
 * children with, for code that emits one by hand (PrimitiveDecoder.StepBadge). Compose publishes
 * them to compiled code, since every inlined Row calls them, but keeps them internal to Kotlin
 * source, so they are read here.
 */
package app.ui.compose;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UiNodes {
    private UiNodes() {
    }

    /** Composer.Empty, what rememberedValue() returns for a slot that holds nothing yet. */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    /** LocalLayoutDirection, for Java that reads it as a field. */
    public static final ProvidableCompositionLocal<LayoutDirection> LOCAL_LAYOUT_DIRECTION = CompositionLocalsKt.getLocalLayoutDirection();

    /** ComposeUiNode.Constructor, the factory of the layout node. */
    public static final Function0<?> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

    /*
     * ComposeUiNode's setters, typed on Object so that Kotlin code, which cannot name ComposeUiNode,
     * can hand them to set().
     */
    public static final Function2<Object, Object, Unit> SET_MEASURE_POLICY = loose(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final Function2<Object, Object, Unit> SET_RESOLVED_COMPOSITION_LOCALS =
            loose(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final Function2<Object, Object, Unit> SET_COMPOSITE_KEY_HASH = loose(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final Function2<Object, Object, Unit> SET_MODIFIER = loose(ComposeUiNode.Companion.getSetModifier());

    @SuppressWarnings("unchecked")
    private static Function2<Object, Object, Unit> loose(Function2<ComposeUiNode, ?, Unit> setter) {
        return (Function2<Object, Object, Unit>) (Function2<?, ?, Unit>) setter;
    }

    /**
     * Updater.set (whose JVM name, set-impl, Java cannot write): applies setter to the current node
     * when the node is being inserted or value differs from the one remembered for it.
     */
    public static void set(Composer composer, Function2<Object, Object, Unit> setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Remembers value and applies setter with applied to the current node: the end of Updater.set
     * in one call (value and applied are the same value).
     */
    public static void updateAndApply(Object value, Composer composer, Object applied, Function2<Object, Object, Unit> setter) {
        composer.updateRememberedValue(value);
        composer.apply(applied, setter);
    }

    /** The measure policy of a Row with these arrangement and alignment. */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer,
            int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The measure policy of a Box with this content alignment. */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * The modifier as set on the node: composed modifiers resolved on composer. Java calls
     * ComposedModifierKt.materializeModifier itself; Kotlin (PrimitiveDecoder) cannot, as it is internal there.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** RowScope.weight for a child of a row emitted by hand, where no RowScope is at hand. */
    public static Modifier rowWeight(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    /**
     * NavHost's content for one back-stack entry, the destination's content run in the animated
     * scope (the library's own lambda for it is private); kind is unused (its one caller
     * passes 13).
     */
    public static final class DestinationContent implements Function2<Composer, Integer, Unit> {
        private final NavBackStackEntry entry;
        private final AnimatedContentScope scope;

        public DestinationContent(NavBackStackEntry entry, int kind, AnimatedContentScope scope) {
            this.entry = entry;
            this.scope = scope;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ((ComposeNavigator.Destination) entry.getDestination()).getContent$navigation_compose().invoke(scope, entry, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}

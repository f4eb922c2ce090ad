/*
 * Applies one transform-gesture event to three shared MutableFloatState holders. The zoom holder is multiplied
 * by the scale factor, and the offset's two components are added to the X and Y holders, so pans
 * build up across events.
 */
package app.setup2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;

import app.ui.compose.ModifiersKt;

import kotlin.ranges.RangesKt;

import kotlin.Unit;

/** Transform gesture callback: multiplies the zoom (kept within 1..5) and adds the pan offset. */
public final class ZoomPanUpdate implements kotlin.jvm.functions.Function3 {
    public final MutableFloatState zoom;
    public final MutableFloatState panX;
    public final MutableFloatState panY;

    public ZoomPanUpdate(MutableFloatState zoom, MutableFloatState panX, MutableFloatState panY) {
        this.zoom = zoom;
        this.panX = panX;
        this.panY = panY;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float scaleFactor = (Float) obj;
        Offset offset = (Offset) obj2;
        ((Float) obj3).floatValue();
        // With zoom 4 and a factor of 1.5, the product 6 is clamped down to 5.
        this.zoom.setFloatValue(RangesKt.coerceIn(this.zoom.getFloatValue() * scaleFactor, 1.0f, 5.0f));
        this.panX.setFloatValue(ModifiersKt.offsetX(offset) + this.panX.getFloatValue());
        this.panY.setFloatValue(ModifiersKt.offsetY(offset) + this.panY.getFloatValue());
        return Unit.INSTANCE;
    }
}

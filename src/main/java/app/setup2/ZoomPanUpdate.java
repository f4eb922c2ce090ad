/*
 * Applies one transform-gesture event to three shared g0_2 holders. The zoom holder is multiplied
 * by the scale factor, and the offset's two components are added to the X and Y holders, so pans
 * build up across events.
 */
package app.setup2;

import J.g0_2;

import kotlin.ranges.RangesKt;

import kotlin.Unit;

/** Transform gesture callback: multiplies the zoom (kept within 1..5) and adds the pan offset. */
public final class ZoomPanUpdate implements kotlin.jvm.functions.Function3 {
    public final g0_2 zoom;
    public final g0_2 panX;
    public final g0_2 panY;

    public ZoomPanUpdate(g0_2 zoom, g0_2 panX, g0_2 panY) {
        this.zoom = zoom;
        this.panX = panX;
        this.panY = panY;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float scaleFactor = (Float) obj;
        b0.c_2 offset = (b0.c_2) obj2;
        ((Float) obj3).floatValue();
        // With zoom 4 and a factor of 1.5, the product 6 is clamped down to 5.
        this.zoom.i(RangesKt.coerceIn(this.zoom.h() * scaleFactor, 1.0f, 5.0f));
        this.panX.i(b0.c_2.e(offset.a_3) + this.panX.h());
        this.panY.i(b0.c_2.f(offset.a_3) + this.panY.h());
        return Unit.INSTANCE;
    }
}

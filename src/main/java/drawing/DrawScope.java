/*
 * Declares the drawing calls that CanvasDrawScope implements, plus size and centre derived from
 * the draw context. The static helpers emulate default parameters. Bit 1 << k of the mask means
 * argument k was omitted, counting the first drawing argument as 0, and the helper substitutes its
 * default before calling the full method.
 */
package drawing;

import drawing.PackedOffset;
import drawing.PackedSize;

import drawing.PackedBrush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import drawing.PackedBrush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Path;

import drawing.PackedSize;

import drawing.PackedContentDrawScope;

import drawing.PackedDrawContext;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

// Drawing operations on a canvas; the static methods fill in default arguments chosen by a bit mask.
public interface DrawScope extends Density {
    /**
     * Bits 2, 4, 8 and 64 select default offset, size, alpha and blend mode. Style and color
     * filter are always Fill and null here.
     */
    static void drawRectDefault(DrawScope drawScope, long j, long j2, long j3, float f, int i) {
        if ((i & 2) != 0) {
            j2 = 0L;
        }
        // The default size is computed from the already-defaulted offset, so omitting both covers
        // the whole area.
        long size = (i & 4) != 0 ? remainingSize(drawScope.getSize(), j2) : j3;
        float alpha = (i & 8) != 0 ? 1.0f : f;
        // Bit 64 chooses blend mode 3. Without it the mode is 0.
        drawScope.drawRect(j, j2, size, alpha, Fill.INSTANCE, null, (i & 64) != 0 ? 3 : 0);
    }

    /**
     * Always draws at offset 0 with full alpha, blend mode 3 and filter quality 1. It goes
     * straight to the content scope's CanvasDrawScope.
     */
    static void drawImageDefault(PackedContentDrawScope drawContentScope, ImageBitmap imageBitmap, ColorFilter colorFilter) {
        Fill fill = Fill.INSTANCE;
        CanvasDrawScope canvasDrawScope = drawContentScope.canvasDrawScope;
        canvasDrawScope.params.canvas.drawImage(imageBitmap, 0L, canvasDrawScope.configureBrushPaint(null, fill, 1.0f, colorFilter, 3, 1));
    }

    static void drawBrushRectDefault(DrawScope drawScope, PackedBrush brush, long j, long j2, float f, DrawStyle drawStyle, int i) {
        // Bits 2, 4, 8 and 16 default the offset, size, alpha and style. The blend mode is always
        // 3 and there is never a color filter.
        long j3 = (i & 2) != 0 ? 0L : j;
        long size = (i & 4) != 0 ? remainingSize(drawScope.getSize(), j3) : j2;
        float f2 = (i & 8) != 0 ? 1.0f : f;
        drawScope.drawBrushRect(brush, j3, size, f2, (i & 16) != 0 ? Fill.INSTANCE : drawStyle, null, 3);
    }

    /**
     * Bit 4 resets alpha to 1, bit 8 replaces the stroke with Fill, and bit 32 picks blend mode 3
     * over 0.
     */
    static void drawShapePathDefault(DrawScope drawScope, Path shapePath, PackedBrush brush, float f, Stroke stroke, int i) {
        if ((i & 4) != 0) {
            f = 1.0f;
        }
        DrawStyle style = (i & 8) != 0 ? Fill.INSTANCE : stroke;
        int blendMode = (i & 32) != 0 ? 3 : 0;
        drawScope.drawShapePath(shapePath, brush, f, style, null, blendMode);
    }

    /**
     * Only the centre is defaultable, through bit 4, to the middle of the draw area. Alpha, style,
     * filter and blend mode are fixed.
     */
    static void drawCircleDefault(DrawScope drawScope, long j, float f, long j2, int i) {
        long center = (i & 4) != 0 ? drawScope.getCenter() : j2;
        drawScope.drawCircle(j, f, center, 1.0f, Fill.INSTANCE, null, 3);
    }

    /**
     * Bits 2, 4 and 32 default the offset, size and style. Alpha is always 1 and blend mode 3.
     */
    static void drawRoundRectDefault(PackedContentDrawScope drawContentScope, PackedBrush paintSource, long j, long j2, long j3, DrawStyle drawStyle, int i) {
        long j4 = (i & 2) != 0 ? 0L : j;
        long size = (i & 4) != 0 ? remainingSize(drawContentScope.canvasDrawScope.getSize(), j4) : j2;
        DrawStyle style = (i & 32) != 0 ? Fill.INSTANCE : drawStyle;
        drawContentScope.drawSourceRoundRect(paintSource, j4, size, j3, 1.0f, style, null, 3);
    }

    // Size left between the offset and the far corner of the given size.
    static long remainingSize(long j, long j2) {
        // For example, a 100×80 area with offset (10, 20) leaves 90×60. An offset past the edge
        // gives negative dimensions.
        return PackedSize.size(PackedSize.width(j) - PackedOffset.x(j2), PackedSize.height(j) - PackedOffset.y(j2));
    }

    static void drawImageRectDefault(DrawScope drawScope, ImageBitmap imageBitmap, long j, long j2, long j3, float f, ColorFilter colorFilter, int i, int i2) {
        long j4 = (i2 & 2) != 0 ? 0L : j;
        // Bit 16 makes the destination size equal the source size. The destination offset is
        // always 0, and bit 2 zeroes the source offset.
        long j5 = (i2 & 16) != 0 ? j2 : j3;
        float f2 = (i2 & 32) != 0 ? 1.0f : f;
        // Bit 512 sets filter quality to 1, and otherwise the caller's i is used.
        drawScope.drawImageRect(imageBitmap, j4, j2, 0L, j5, f2, Fill.INSTANCE, colorFilter, 3, (i2 & 512) != 0 ? 1 : i);
    }

    static void drawLineDefault(DrawScope drawScope, long j, long j2, long j3, float f, int i, int i2) {
        // Only the cap is defaultable, to 0 through bit 16. Alpha is always 1 and blend mode 3.
        drawScope.drawLine(j, j2, j3, f, (i2 & 16) != 0 ? 0 : i, 1.0f, null, 3);
    }

    default long getSize() {
        return getDrawContext().getSize();
    }

    default long getCenter() {
        // The centre is recomputed from the current draw-context size on every call, so it follows
        // size changes.
        return PackedSize.center(getDrawContext().getSize());
    }

    void drawShapePath(Path shapePath, PackedBrush brush, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode, int filterQuality);

    PackedDrawContext getDrawContext();

    void drawCircle(long color, float radius, long center, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    LayoutDirection getLayoutDirection();

    void drawPath(Path path, long color, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawRect(long color, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode);

    void drawBrushRect(PackedBrush brush, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawLine(long color, long start, long end, float strokeWidth, int cap, float alpha, ColorFilter colorFilter, int blendMode);
}

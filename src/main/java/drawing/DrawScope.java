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
import androidx.compose.ui.graphics.Path;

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
    static void drawRectDefault(DrawScope drawScope, long color, long topLeft, long givenSize, float givenAlpha, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        // The default size is computed from the already-defaulted offset, so omitting both covers
        // the whole area.
        long size = (mask & 4) != 0 ? remainingSize(drawScope.getSize(), topLeft) : givenSize;
        float alpha = (mask & 8) != 0 ? 1.0f : givenAlpha;
        // Bit 64 chooses blend mode 3. Without it the mode is 0.
        drawScope.drawRect(color, topLeft, size, alpha, Fill.INSTANCE, null, (mask & 64) != 0 ? 3 : 0);
    }

    /**
     * Always draws at offset 0 with full alpha, blend mode 3 and filter quality 1. It goes
     * straight to the content scope's CanvasDrawScope.
     */
    static void drawImageDefault(PackedContentDrawScope drawContentScope, ImageBitmap imageBitmap, ColorFilter colorFilter) {
        CanvasDrawScope canvasDrawScope = drawContentScope.canvasDrawScope;
        canvasDrawScope.params.canvas.drawImage(imageBitmap, 0L, canvasDrawScope.configureBrushPaint(null, Fill.INSTANCE, 1.0f, colorFilter, 3, 1));
    }

    static void drawBrushRectDefault(DrawScope drawScope, PackedBrush brush, long givenTopLeft, long givenSize, float givenAlpha, DrawStyle drawStyle, int mask) {
        // Bits 2, 4, 8 and 16 default the offset, size, alpha and style. The blend mode is always
        // 3 and there is never a color filter.
        long topLeft = (mask & 2) != 0 ? 0L : givenTopLeft;
        long size = (mask & 4) != 0 ? remainingSize(drawScope.getSize(), topLeft) : givenSize;
        float alpha = (mask & 8) != 0 ? 1.0f : givenAlpha;
        drawScope.drawBrushRect(brush, topLeft, size, alpha, (mask & 16) != 0 ? Fill.INSTANCE : drawStyle, null, 3);
    }

    /**
     * Bit 4 resets alpha to 1, bit 8 replaces the stroke with Fill, and bit 32 picks blend mode 3
     * over 0.
     */
    static void drawShapePathDefault(DrawScope drawScope, Path shapePath, PackedBrush brush, float alpha, Stroke stroke, int mask) {
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        DrawStyle style = (mask & 8) != 0 ? Fill.INSTANCE : stroke;
        int blendMode = (mask & 32) != 0 ? 3 : 0;
        drawScope.drawShapePath(shapePath, brush, alpha, style, null, blendMode);
    }

    /**
     * Only the centre is defaultable, through bit 4, to the middle of the draw area. Alpha, style,
     * filter and blend mode are fixed.
     */
    static void drawCircleDefault(DrawScope drawScope, long color, float radius, long givenCenter, int mask) {
        long center = (mask & 4) != 0 ? drawScope.getCenter() : givenCenter;
        drawScope.drawCircle(color, radius, center, 1.0f, Fill.INSTANCE, null, 3);
    }

    /**
     * Bits 2, 4 and 32 default the offset, size and style. Alpha is always 1 and blend mode 3.
     */
    static void drawRoundRectDefault(PackedContentDrawScope drawContentScope, PackedBrush paintSource, long givenTopLeft, long givenSize, long cornerRadius, DrawStyle drawStyle, int mask) {
        long topLeft = (mask & 2) != 0 ? 0L : givenTopLeft;
        long size = (mask & 4) != 0 ? remainingSize(drawContentScope.canvasDrawScope.getSize(), topLeft) : givenSize;
        DrawStyle style = (mask & 32) != 0 ? Fill.INSTANCE : drawStyle;
        drawContentScope.drawSourceRoundRect(paintSource, topLeft, size, cornerRadius, 1.0f, style, null, 3);
    }

    // Size left between the offset and the far corner of the given size.
    static long remainingSize(long size, long offset) {
        // For example, a 100×80 area with offset (10, 20) leaves 90×60. An offset past the edge
        // gives negative dimensions.
        return PackedSize.size(PackedSize.width(size) - PackedOffset.x(offset), PackedSize.height(size) - PackedOffset.y(offset));
    }

    static void drawImageRectDefault(DrawScope drawScope, ImageBitmap imageBitmap, long givenSrcOffset, long srcSize, long givenDstSize, float givenAlpha, ColorFilter colorFilter, int filterQuality, int mask) {
        long srcOffset = (mask & 2) != 0 ? 0L : givenSrcOffset;
        // Bit 16 makes the destination size equal the source size. The destination offset is
        // always 0, and bit 2 zeroes the source offset.
        long dstSize = (mask & 16) != 0 ? srcSize : givenDstSize;
        float alpha = (mask & 32) != 0 ? 1.0f : givenAlpha;
        // Bit 512 sets filter quality to 1, and otherwise the caller's filterQuality is used.
        drawScope.drawImageRect(imageBitmap, srcOffset, srcSize, 0L, dstSize, alpha, Fill.INSTANCE, colorFilter, 3, (mask & 512) != 0 ? 1 : filterQuality);
    }

    static void drawLineDefault(DrawScope drawScope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        // Only the cap is defaultable, to 0 through bit 16. Alpha is always 1 and blend mode 3.
        drawScope.drawLine(color, start, end, strokeWidth, (mask & 16) != 0 ? 0 : cap, 1.0f, null, 3);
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

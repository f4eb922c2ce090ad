/*
 * Provides a Canvas whose every operation throws UnsupportedOperationException. It holds no state
 * and draws nothing, so any call path that reaches it stops at the first call, whether that is
 * drawing, clipping, transforming, save or restore, flush or clear.
 */
package drawing;

import drawing.PackedPaint;

import drawing.PackedCanvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.geometry.Rect;

/**
 * The class and all of its methods are final, so no subclass can make any of these calls succeed.
 * Code that gets this canvas must not call any Canvas method on it.
 */
public final class UnsupportedCanvas implements PackedCanvas {
    /**
     * Even save throws, so a caller that pairs save with restore fails on the first call. No
     * canvas state is ever pushed or popped here.
     */
    @Override public final void save() { throw new UnsupportedOperationException(); }
    @Override public final void drawLine(long start, long end, PackedPaint paint) { throw new UnsupportedOperationException(); }
    @Override public final void clipPath(Path path, int clipOp) { throw new UnsupportedOperationException(); }
    @Override public final void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, PackedPaint paint) { throw new UnsupportedOperationException(); }
    @Override public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PackedPaint paint) { throw new UnsupportedOperationException(); }
    @Override public final void drawPath(Path path, PackedPaint paint) { throw new UnsupportedOperationException(); }
    @Override public final void scale(float sx, float sy) { throw new UnsupportedOperationException(); }
    @Override public final void drawRect(float left, float top, float right, float bottom, PackedPaint paint) { throw new UnsupportedOperationException(); }
    @Override public final void restore() { throw new UnsupportedOperationException(); }
    /**
     * flush and clear also throw, so the end-of-frame and reset calls are unavailable too, not
     * just the drawing ones.
     */
    @Override public final void flush() { throw new UnsupportedOperationException(); }
    @Override public final void drawCircle(float radius, long center, PackedPaint paint) { throw new UnsupportedOperationException(); }
    @Override public final void drawRect(Rect rect, PackedPaint paint) { throw new UnsupportedOperationException(); }
    @Override public final void drawImage(ImageBitmap image, long topLeft, PackedPaint paint) { throw new UnsupportedOperationException(); }
    @Override public final void concat(float[] matrix) { throw new UnsupportedOperationException(); }
    @Override public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PackedPaint paint) { throw new UnsupportedOperationException(); }
    @Override public final void resetMatrix() { throw new UnsupportedOperationException(); }
    @Override public final void clipRect(float left, float top, float right, float bottom, int clipOp) { throw new UnsupportedOperationException(); }
    @Override public final void translate(float dx, float dy) { throw new UnsupportedOperationException(); }
    @Override public final void clear() { throw new UnsupportedOperationException(); }
}

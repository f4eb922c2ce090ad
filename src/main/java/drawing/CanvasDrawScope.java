/*
 * Draws shapes, lines, paths and images onto whatever canvas its DrawParams holds at call time.
 * Every draw method first prepares one of two paints that live as long as this scope, a fill paint
 * and a stroke paint, and then issues a single canvas call. Solid-color draws go through
 * configureColorPaint and brush or image draws through configureBrushPaint. Both reach
 * selectPaint, which creates the paint lazily and applies stroke settings. Each property is
 * written only when it differs, which keeps reuse cheap while still overwriting state left by the
 * previous draw.
 */
package drawing;

import android.graphics.Paint;

import drawing.PackedCornerRadius;
import drawing.PackedOffset;
import drawing.PackedSize;

import drawing.PackedBrush;
import drawing.PackedCanvas;
import drawing.PackedColor;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import drawing.PackedPaint;
import androidx.compose.ui.graphics.Path;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import drawing.PackedDrawContext;

import androidx.compose.ui.unit.LayoutDirection;

// Draws onto the canvas held in its DrawParams, reusing one fill paint and one stroke paint.
public final class CanvasDrawScope implements DrawScope {

    /**
     * Public and mutable, so the canvas, density, direction and size can be swapped between draws
     * without making a new scope.
     */
    public final DrawParams params;
    public final PackedDrawContext drawContext;
    /**
     * Created on first fill draw and reused afterwards, so it carries whatever the last fill draw
     * left on it.
     */
    public PackedPaint fillPaint;
    public PackedPaint strokePaint;

    /**
     * Starts with default density, left-to-right direction, an UnsupportedCanvas and a zero size.
     * Draw calls use whatever canvas params holds when they run.
     */
    public CanvasDrawScope() {
        DrawParams drawParams = new DrawParams();
        drawParams.density = DrawDefaults.DEFAULT_DENSITY;
        drawParams.layoutDirection = LayoutDirection.Ltr;
        drawParams.canvas = new UnsupportedCanvas();
        drawParams.size = 0L;
        this.params = drawParams;
        this.drawContext = new PackedDrawContext(this);
    }

    // Prepares the paint for the style with a solid color.
    public static PackedPaint configureColorPaint(CanvasDrawScope scope, long color, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode) {
        // Passes on whatever selectPaint returns, so an unknown style throws before any paint
        // state changes.
        PackedPaint paintHolder = scope.selectPaint(style);
        // Alpha is scaled only when alpha is not exactly 1. For example, a color with alpha 0.8 drawn
        // at alpha = 0.5 ends up with alpha 0.4.
        if (alpha != 1.0f) {
            color = PackedColor.withAlpha(PackedColor.alpha(color) * alpha, color);
        }
        // The paint is shared between draws, so each property is compared and rewritten only when
        // it differs from the previous call's value.
        if (!PackedColor.sameColor(PackedColor.fromArgb(paintHolder.paint.getColor()), color)) {
            paintHolder.setColor(color);
        }
        // A shader left by an earlier brush draw would override the solid color, so it is cleared.
        if (paintHolder.shader != null) {
            paintHolder.setShader(null);
        }
        if (!Intrinsics.areEqual(paintHolder.colorFilter, colorFilter)) {
            paintHolder.setColorFilter(colorFilter);
        }
        if (!PackedPaint.sameBlendMode(paintHolder.blendMode, blendMode)) {
            paintHolder.setBlendMode(blendMode);
        }
        // isFilterBitmap is mapped to 0 or 1 to compare it with filter quality 1, which
        // solid-color draws always use.
        if (!PackedPaint.sameFilterQuality(paintHolder.paint.isFilterBitmap() ? 1 : 0, 1)) {
            paintHolder.setFilterQuality(1);
        }
        return paintHolder;
    }

    @Override
    public final void drawRect(long color, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        PackedCanvas canvas = this.params.canvas;
        PackedPaint paintHolder = configureColorPaint(this, color, style, alpha, colorFilter, blendMode);
        // The rectangle's right and bottom come from offset plus size. For example, offset (10,
        // 20) with size 30×40 spans 10..40 across and 20..60 down.
        canvas.drawRect(PackedOffset.x(topLeft), PackedOffset.y(topLeft), PackedSize.width(size) + PackedOffset.x(topLeft), PackedSize.height(size) + PackedOffset.y(topLeft), paintHolder);
    }

    @Override
    public final float getDensity() {
        return this.params.density.getDensity();
    }

    @Override
    public final PackedDrawContext getDrawContext() {
        return this.drawContext;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.params.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.params.density.getFontScale();
    }

    // Prepares the paint for the style with a brush; without a brush the default color is used.
    public final PackedPaint configureBrushPaint(PackedBrush brush, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
        // Shared by brush, shape-path and image draws. A null brush means a plain default-colored
        // paint, and its alpha is set directly.
        PackedPaint paintHolder = selectPaint(style);
        if (brush != null) {
            // With a brush, the brush sets the paint's color or shader and alpha for the current
            // draw size. The color and alpha branch below is skipped.
            brush.applyTo(alpha, getSize(), paintHolder);
        } else {
            if (paintHolder.shader != null) {
                paintHolder.setShader(null);
            }
            long currentColor = PackedColor.fromArgb(paintHolder.paint.getColor());
            if (!PackedColor.sameColor(currentColor, PackedColor.DEFAULT)) {
                paintHolder.setColor(PackedColor.DEFAULT);
            }
            // Paint alpha is stored as 0..255. For example, 255 reads back as 1.0 and needs no
            // change at alpha = 1, while alpha = 0.5 forces a write.
            if (paintHolder.paint.getAlpha() / 255.0f != alpha) {
                paintHolder.setAlpha(alpha);
            }
        }
        if (!Intrinsics.areEqual(paintHolder.colorFilter, colorFilter)) {
            paintHolder.setColorFilter(colorFilter);
        }
        if (!PackedPaint.sameBlendMode(paintHolder.blendMode, blendMode)) {
            paintHolder.setBlendMode(blendMode);
        }
        // Unlike solid draws, filter quality comes from the caller, which lets image draws choose
        // it.
        if (!PackedPaint.sameFilterQuality(paintHolder.paint.isFilterBitmap() ? 1 : 0, filterQuality)) {
            paintHolder.setFilterQuality(filterQuality);
        }
        return paintHolder;
    }

    // Returns the shared fill or stroke paint, created on first use and updated to the stroke's settings.
    public final PackedPaint selectPaint(DrawStyle drawStyle) {
        PackedPaint paintHolder;
        // Fill is matched by equality with its singleton, and every other style must be a Stroke.
        if (Intrinsics.areEqual(drawStyle, Fill.INSTANCE)) {
            paintHolder = this.fillPaint;
            if (paintHolder == null) {
                paintHolder = PackedPaint.newPaint();
                paintHolder.setStyle(0);
                this.fillPaint = paintHolder;
            }
        } else {
            if (!(drawStyle instanceof Stroke)) {
                // A style that is neither Fill nor a Stroke ends the draw with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            paintHolder = this.strokePaint;
            if (paintHolder == null) {
                paintHolder = PackedPaint.newPaint();
                paintHolder.setStyle(1);
                this.strokePaint = paintHolder;
            }
            // The stroke's width, cap, miter and join are copied onto the shared stroke paint one
            // by one, each only when it differs.
            Paint paint = paintHolder.paint;
            float strokeWidth = paint.getStrokeWidth();
            Stroke stroke = (Stroke) drawStyle;
            float width = stroke.width;
            if (strokeWidth != width) {
                paintHolder.setStrokeWidth(width);
            }
            int strokeCap = paintHolder.getStrokeCap();
            int cap = stroke.cap;
            if (!PackedPaint.sameStrokeCap(strokeCap, cap)) {
                paintHolder.setStrokeCap(cap);
            }
            float strokeMiter = paint.getStrokeMiter();
            float miter = stroke.miter;
            if (strokeMiter != miter) {
                paintHolder.paint.setStrokeMiter(miter);
            }
            int strokeJoin = paintHolder.getStrokeJoin();
            int join = stroke.join;
            if (!PackedPaint.sameStrokeJoin(strokeJoin, join)) {
                paintHolder.setStrokeJoin(join);
            }
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                paintHolder.paint.setPathEffect(null);
            }
        }
        return paintHolder;
    }

    @Override
    public final void drawCircle(long color, float radius, long center, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        // The circle is centred at center with this radius. alpha is passed as the alpha scale.
        this.params.canvas.drawCircle(radius, center, configureColorPaint(this, color, style, alpha, colorFilter, blendMode));
    }

    @Override
    public final void drawPath(Path path, long color, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        this.params.canvas.drawPath(path, configureColorPaint(this, color, style, alpha, colorFilter, blendMode));
    }

    @Override
    public final void drawShapePath(Path shapePath, PackedBrush brush, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        // Filter quality is fixed at 1 for shape paths.
        this.params.canvas.drawPath(shapePath, configureBrushPaint(brush, style, alpha, colorFilter, blendMode, 1));
    }

    @Override
    public final void drawBrushRect(PackedBrush brush, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        PackedCanvas canvas = this.params.canvas;
        PackedPaint paintHolder = configureBrushPaint(brush, style, alpha, colorFilter, blendMode, 1);
        // Same edge arithmetic as drawRect, but the paint comes from the brush path.
        canvas.drawRect(PackedOffset.x(topLeft), PackedOffset.y(topLeft), PackedSize.width(size) + PackedOffset.x(topLeft), PackedSize.height(size) + PackedOffset.y(topLeft), paintHolder);
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        PackedCanvas canvas = this.params.canvas;
        PackedPaint paintHolder = configureColorPaint(this, color, style, alpha, colorFilter, blendMode);
        // Both angles pass to the canvas as they are. The oval bounds come from offset plus size.
        canvas.drawArc(PackedOffset.x(topLeft), PackedOffset.y(topLeft), PackedSize.width(size) + PackedOffset.x(topLeft), PackedSize.height(size) + PackedOffset.y(topLeft), startAngle, sweepAngle, paintHolder);
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode) {
        PackedCanvas canvas = this.params.canvas;
        PackedPaint paintHolder = configureColorPaint(this, color, style, alpha, colorFilter, blendMode);
        // The corner radius long holds separate x and y radii, which are unpacked here.
        canvas.drawRoundRect(PackedOffset.x(topLeft), PackedOffset.y(topLeft), PackedSize.width(size) + PackedOffset.x(topLeft), PackedSize.height(size) + PackedOffset.y(topLeft), PackedCornerRadius.x(cornerRadius), PackedCornerRadius.y(cornerRadius), paintHolder);
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth, int cap, float alpha, ColorFilter colorFilter, int blendMode) {
        PackedCanvas canvas = this.params.canvas;
        // Uses the stroke paint directly instead of selectPaint, because a line takes its width
        // and cap from arguments rather than a Stroke object.
        PackedPaint paintHolder = this.strokePaint;
        if (paintHolder == null) {
            paintHolder = PackedPaint.newPaint();
            paintHolder.setStyle(1);
            this.strokePaint = paintHolder;
        }
        if (alpha != 1.0f) {
            color = PackedColor.withAlpha(PackedColor.alpha(color) * alpha, color);
        }
        if (!PackedColor.sameColor(PackedColor.fromArgb(paintHolder.paint.getColor()), color)) {
            paintHolder.setColor(color);
        }
        if (paintHolder.shader != null) {
            paintHolder.setShader(null);
        }
        if (!Intrinsics.areEqual(paintHolder.colorFilter, colorFilter)) {
            paintHolder.setColorFilter(colorFilter);
        }
        if (!PackedPaint.sameBlendMode(paintHolder.blendMode, blendMode)) {
            paintHolder.setBlendMode(blendMode);
        }
        Paint paint = paintHolder.paint;
        if (paint.getStrokeWidth() != strokeWidth) {
            paintHolder.setStrokeWidth(strokeWidth);
        }
        // Miter limit is forced to 4 and join to 0 for every line, so settings left by an earlier
        // Stroke draw are replaced.
        if (paint.getStrokeMiter() != 4.0f) {
            paintHolder.paint.setStrokeMiter(4.0f);
        }
        if (!PackedPaint.sameStrokeCap(paintHolder.getStrokeCap(), cap)) {
            paintHolder.setStrokeCap(cap);
        }
        if (!PackedPaint.sameStrokeJoin(paintHolder.getStrokeJoin(), 0)) {
            paintHolder.setStrokeJoin(0);
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            paintHolder.paint.setPathEffect(null);
        }
        if (!PackedPaint.sameFilterQuality(paint.isFilterBitmap() ? 1 : 0, 1)) {
            paintHolder.setFilterQuality(1);
        }
        canvas.drawLine(start, end, paintHolder);
    }

    @Override
    public final void drawImageRect(ImageBitmap imageBitmap, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode, int filterQuality) {
        // A null brush sends image draws down the default-color branch, so only the alpha, the
        // filter, blend mode and filter quality apply.
        this.params.canvas.drawImageRect(imageBitmap, srcOffset, srcSize, dstOffset, dstSize, configureBrushPaint(null, style, alpha, colorFilter, blendMode, filterQuality));
    }
}

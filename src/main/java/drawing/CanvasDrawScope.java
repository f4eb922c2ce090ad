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
import androidx.compose.ui.graphics.Path;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import drawing.PackedPaint;

import drawing.PackedDrawContext;

import androidx.compose.ui.unit.Density;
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
        Density density = DrawDefaults.DEFAULT_DENSITY;
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        PackedCanvas canvas = new UnsupportedCanvas();
        DrawParams drawParams = new DrawParams();
        drawParams.density = density;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = canvas;
        drawParams.size = 0L;
        this.params = drawParams;
        this.drawContext = new PackedDrawContext(this);
    }

    // Prepares the paint for the style with a solid color.
    public static PackedPaint configureColorPaint(CanvasDrawScope canvasDrawScope, long j, DrawStyle drawStyle, float f, ColorFilter colorFilter, int i) {
        // Passes on whatever selectPaint returns, so an unknown style throws before any paint
        // state changes.
        PackedPaint paintHolder = canvasDrawScope.selectPaint(drawStyle);
        // Alpha is scaled only when f is not exactly 1. For example, a color with alpha 0.8 drawn
        // at f = 0.5 ends up with alpha 0.4.
        if (f != 1.0f) {
            j = PackedColor.withAlpha(PackedColor.alpha(j) * f, j);
        }
        // The paint is shared between draws, so each property is compared and rewritten only when
        // it differs from the previous call's value.
        if (!PackedColor.sameColor(PackedColor.fromArgb(paintHolder.paint.getColor()), j)) {
            paintHolder.setColor(j);
        }
        // A shader left by an earlier brush draw would override the solid color, so it is cleared.
        if (paintHolder.shader != null) {
            paintHolder.setShader(null);
        }
        if (!Intrinsics.areEqual(paintHolder.colorFilter, colorFilter)) {
            paintHolder.setColorFilter(colorFilter);
        }
        if (!PackedPaint.sameBlendMode(paintHolder.blendMode, i)) {
            paintHolder.setBlendMode(i);
        }
        // isFilterBitmap is mapped to 0 or 1 to compare it with filter quality 1, which
        // solid-color draws always use.
        if (!PackedPaint.sameFilterQuality(paintHolder.paint.isFilterBitmap() ? 1 : 0, 1)) {
            paintHolder.setFilterQuality(1);
        }
        return paintHolder;
    }

    @Override
    public final void drawRect(long j, long j2, long j3, float f, DrawStyle drawStyle, ColorFilter colorFilter, int i) {
        PackedCanvas canvas = this.params.canvas;
        PackedPaint paintHolder = configureColorPaint(this, j, drawStyle, f, colorFilter, i);
        // The rectangle's right and bottom come from offset plus size. For example, offset (10,
        // 20) with size 30×40 spans 10..40 across and 20..60 down.
        canvas.drawRect(PackedOffset.x(j2), PackedOffset.y(j2), PackedSize.width(j3) + PackedOffset.x(j2), PackedSize.height(j3) + PackedOffset.y(j2), paintHolder);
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
    public final PackedPaint configureBrushPaint(PackedBrush brush, DrawStyle drawStyle, float f, ColorFilter colorFilter, int i, int i2) {
        // Shared by brush, shape-path and image draws. A null brush means a plain default-colored
        // paint, and its alpha is set directly.
        PackedPaint paintHolder = selectPaint(drawStyle);
        if (brush != null) {
            // With a brush, the brush sets the paint's color or shader and alpha for the current
            // draw size. The color and alpha branch below is skipped.
            brush.applyTo(f, getSize(), paintHolder);
        } else {
            if (paintHolder.shader != null) {
                paintHolder.setShader(null);
            }
            long jC = PackedColor.fromArgb(paintHolder.paint.getColor());
            long j3 = PackedColor.DEFAULT;
            if (!PackedColor.sameColor(jC, j3)) {
                paintHolder.setColor(j3);
            }
            // Paint alpha is stored as 0..255. For example, 255 reads back as 1.0 and needs no
            // change at f = 1, while f = 0.5 forces a write.
            if (paintHolder.paint.getAlpha() / 255.0f != f) {
                paintHolder.setAlpha(f);
            }
        }
        if (!Intrinsics.areEqual(paintHolder.colorFilter, colorFilter)) {
            paintHolder.setColorFilter(colorFilter);
        }
        if (!PackedPaint.sameBlendMode(paintHolder.blendMode, i)) {
            paintHolder.setBlendMode(i);
        }
        // Unlike solid draws, filter quality comes from the caller, which lets image draws choose
        // it.
        if (!PackedPaint.sameFilterQuality(paintHolder.paint.isFilterBitmap() ? 1 : 0, i2)) {
            paintHolder.setFilterQuality(i2);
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
    public final void drawCircle(long j, float f, long j2, float f2, DrawStyle drawStyle, ColorFilter colorFilter, int i) {
        // The circle is centred at j2 with radius f. f2 is passed as the alpha scale.
        this.params.canvas.drawCircle(f, j2, configureColorPaint(this, j, drawStyle, f2, colorFilter, i));
    }

    @Override
    public final void drawPath(Path path, long j, float f, DrawStyle drawStyle, ColorFilter colorFilter, int i) {
        this.params.canvas.drawPath(path, configureColorPaint(this, j, drawStyle, f, colorFilter, i));
    }

    @Override
    public final void drawShapePath(Path shapePath, PackedBrush brush, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode) {
        // Filter quality is fixed at 1 for shape paths.
        this.params.canvas.drawPath(shapePath, configureBrushPaint(brush, style, alpha, colorFilter, blendMode, 1));
    }

    @Override
    public final void drawBrushRect(PackedBrush brush, long j, long j2, float f, DrawStyle drawStyle, ColorFilter colorFilter, int i) {
        PackedCanvas canvas = this.params.canvas;
        PackedPaint paintHolder = configureBrushPaint(brush, drawStyle, f, colorFilter, i, 1);
        // Same edge arithmetic as drawRect, but the paint comes from the brush path.
        canvas.drawRect(PackedOffset.x(j), PackedOffset.y(j), PackedSize.width(j2) + PackedOffset.x(j), PackedSize.height(j2) + PackedOffset.y(j), paintHolder);
    }

    @Override
    public final void drawArc(long j, float f, float f2, long j2, long j3, float f3, DrawStyle drawStyle, ColorFilter colorFilter, int i) {
        PackedCanvas canvas = this.params.canvas;
        PackedPaint paintHolder = configureColorPaint(this, j, drawStyle, f3, colorFilter, i);
        // f and f2 are the start and sweep angles. The oval bounds come from offset plus size.
        canvas.drawArc(PackedOffset.x(j2), PackedOffset.y(j2), PackedSize.width(j3) + PackedOffset.x(j2), PackedSize.height(j3) + PackedOffset.y(j2), f, f2, paintHolder);
    }

    @Override
    public final void drawRoundRect(long j, long j2, long j3, long j4, DrawStyle drawStyle, float f, ColorFilter colorFilter, int i) {
        PackedCanvas canvas = this.params.canvas;
        PackedPaint paintHolder = configureColorPaint(this, j, drawStyle, f, colorFilter, i);
        // The corner radius long holds separate x and y radii, which are unpacked here.
        canvas.drawRoundRect(PackedOffset.x(j2), PackedOffset.y(j2), PackedSize.width(j3) + PackedOffset.x(j2), PackedSize.height(j3) + PackedOffset.y(j2), PackedCornerRadius.x(j4), PackedCornerRadius.y(j4), paintHolder);
    }

    @Override
    public final void drawLine(long j, long j2, long j3, float f, int i, float f2, ColorFilter colorFilter, int i2) {
        PackedCanvas canvas = this.params.canvas;
        // Uses the stroke paint directly instead of selectPaint, because a line takes its width
        // and cap from arguments rather than a Stroke object.
        PackedPaint paintHolder = this.strokePaint;
        if (paintHolder == null) {
            paintHolder = PackedPaint.newPaint();
            paintHolder.setStyle(1);
            this.strokePaint = paintHolder;
        }
        if (f2 != 1.0f) {
            j = PackedColor.withAlpha(PackedColor.alpha(j) * f2, j);
        }
        if (!PackedColor.sameColor(PackedColor.fromArgb(paintHolder.paint.getColor()), j)) {
            paintHolder.setColor(j);
        }
        if (paintHolder.shader != null) {
            paintHolder.setShader(null);
        }
        if (!Intrinsics.areEqual(paintHolder.colorFilter, colorFilter)) {
            paintHolder.setColorFilter(colorFilter);
        }
        if (!PackedPaint.sameBlendMode(paintHolder.blendMode, i2)) {
            paintHolder.setBlendMode(i2);
        }
        Paint paint = paintHolder.paint;
        if (paint.getStrokeWidth() != f) {
            paintHolder.setStrokeWidth(f);
        }
        // Miter limit is forced to 4 and join to 0 for every line, so settings left by an earlier
        // Stroke draw are replaced.
        if (paint.getStrokeMiter() != 4.0f) {
            paintHolder.paint.setStrokeMiter(4.0f);
        }
        if (!PackedPaint.sameStrokeCap(paintHolder.getStrokeCap(), i)) {
            paintHolder.setStrokeCap(i);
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
        canvas.drawLine(j2, j3, paintHolder);
    }

    @Override
    public final void drawImageRect(ImageBitmap imageBitmap, long j, long j2, long j3, long j4, float f, DrawStyle drawStyle, ColorFilter colorFilter, int i, int i2) {
        // A null brush sends image draws down the default-color branch, so only alpha f, the
        // filter, blend mode and quality i2 apply.
        this.params.canvas.drawImageRect(imageBitmap, j, j2, j3, j4, configureBrushPaint(null, drawStyle, f, colorFilter, i, i2));
    }
}

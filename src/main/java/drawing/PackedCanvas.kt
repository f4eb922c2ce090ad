/*
 * Compose's Canvas, AndroidCanvas, CanvasHolder, Paint (AndroidPaint) and Brush in the shape the
 * Java drawing code in this package uses: geometry packed in Longs, enum-like values as Ints, and
 * AndroidPaint's and AndroidCanvas's private fields as plain fields. The real ones cannot take that
 * shape (value-class members have hashed JVM names, the fields are private, Brush is sealed), so
 * these take their place, each over the platform or public Compose API. Nothing draws through
 * them: the app's screens draw with Compose's own.
 */
package drawing

import android.graphics.BlendMode
import android.graphics.Shader
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.setFrom
import android.graphics.Canvas as NativeCanvas
import android.graphics.Paint as NativePaint

/**
 * Compose's Canvas. Offsets are packed [androidx.compose.ui.geometry.Offset]s, image offsets and
 * sizes packed IntOffset/IntSize, clip ops 0 (difference) or 1 (intersect).
 */
interface PackedCanvas {
    fun save()

    fun restore()

    fun translate(dx: Float, dy: Float)

    fun scale(sx: Float, sy: Float)

    fun concat(matrix: FloatArray)

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)

    fun clipPath(path: Path, clipOp: Int)

    fun drawLine(start: Long, end: Long, paint: PackedPaint)

    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: PackedPaint)

    fun drawRect(rect: Rect, paint: PackedPaint)

    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: PackedPaint)

    fun drawCircle(radius: Float, center: Long, paint: PackedPaint)

    /** An arc through the centre-less sweep (Compose's useCenter = false). */
    fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: PackedPaint)

    fun drawPath(path: Path, paint: PackedPaint)

    fun drawImage(image: ImageBitmap, topLeft: Long, paint: PackedPaint)

    fun drawImageRect(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: PackedPaint)

    /** flush, clear and resetMatrix are UnsupportedCanvas's own; Compose's Canvas has no such calls. */
    fun flush(): Unit = throw UnsupportedOperationException()

    fun clear(): Unit = throw UnsupportedOperationException()

    fun resetMatrix(): Unit = throw UnsupportedOperationException()
}

/** Compose's AndroidCanvas: draws on [internalCanvas], which its holder swaps in and out. */
class AndroidPackedCanvas : PackedCanvas {
    @JvmField var internalCanvas = NativeCanvas()

    override fun save() {
        internalCanvas.save()
    }

    override fun restore() = internalCanvas.restore()

    override fun translate(dx: Float, dy: Float) = internalCanvas.translate(dx, dy)

    override fun scale(sx: Float, sy: Float) = internalCanvas.scale(sx, sy)

    override fun concat(matrix: FloatArray) = internalCanvas.concat(android.graphics.Matrix().apply { setFrom(Matrix(matrix)) })

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        if (clipOp == 0) internalCanvas.clipOutRect(left, top, right, bottom) else internalCanvas.clipRect(left, top, right, bottom)
    }

    override fun clipPath(path: Path, clipOp: Int) {
        if (clipOp == 0) internalCanvas.clipOutPath(path.asAndroidPath()) else internalCanvas.clipPath(path.asAndroidPath())
    }

    override fun drawLine(start: Long, end: Long, paint: PackedPaint) =
        internalCanvas.drawLine(PackedOffset.x(start), PackedOffset.y(start), PackedOffset.x(end), PackedOffset.y(end), paint.paint)

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: PackedPaint) =
        internalCanvas.drawRect(left, top, right, bottom, paint.paint)

    override fun drawRect(rect: Rect, paint: PackedPaint) = drawRect(rect.left, rect.top, rect.right, rect.bottom, paint)

    override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: PackedPaint) =
        internalCanvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.paint)

    override fun drawCircle(radius: Float, center: Long, paint: PackedPaint) =
        internalCanvas.drawCircle(PackedOffset.x(center), PackedOffset.y(center), radius, paint.paint)

    override fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: PackedPaint) =
        internalCanvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, paint.paint)

    override fun drawPath(path: Path, paint: PackedPaint) = internalCanvas.drawPath(path.asAndroidPath(), paint.paint)

    override fun drawImage(image: ImageBitmap, topLeft: Long, paint: PackedPaint) =
        internalCanvas.drawBitmap(image.asAndroidBitmap(), PackedOffset.x(topLeft), PackedOffset.y(topLeft), paint.paint)

    override fun drawImageRect(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: PackedPaint) =
        internalCanvas.drawBitmap(image.asAndroidBitmap(), intRect(srcOffset, srcSize), intRect(dstOffset, dstSize), paint.paint)

    /** IntOffset and IntSize share IntSize's layout: x (width) high, y (height) low. */
    private fun intRect(offset: Long, size: Long): android.graphics.Rect {
        val left = PackedIntSize.width(offset)
        val top = PackedIntSize.height(offset)
        return android.graphics.Rect(left, top, left + PackedIntSize.width(size), top + PackedIntSize.height(size))
    }

    companion object {
        /** Compose's Canvas.nativeCanvas. */
        @JvmStatic fun toAndroidCanvas(canvas: PackedCanvas) = (canvas as AndroidPackedCanvas).internalCanvas
    }
}

/** Compose's CanvasHolder: one Android canvas whose platform canvas is swapped per recording. */
class PackedCanvasHolder {
    @JvmField val androidCanvas = AndroidPackedCanvas()
}

/**
 * Compose's AndroidPaint over [paint]: the shader, colour filter and blend mode it last set are
 * kept in fields, as AndroidPaint keeps them. Styles, caps, joins and blend modes are Compose's
 * ints (PaintingStyle Fill 0 / Stroke 1, StrokeCap Butt/Round/Square, StrokeJoin Miter/Round/Bevel,
 * BlendMode in the platform BlendMode's order).
 */
class PackedPaint(@JvmField val paint: NativePaint) {
    @JvmField var shader: Shader? = null

    @JvmField var colorFilter: ColorFilter? = null

    /** BlendMode.SrcOver. */
    @JvmField var blendMode = 3

    fun setColor(color: Long) {
        paint.color = PackedColor.toArgb(color)
    }

    fun setAlpha(alpha: Float) {
        paint.alpha = Math.round(alpha * 255.0f)
    }

    fun setShader(value: Shader?) {
        shader = value
        paint.shader = value
    }

    fun setColorFilter(value: ColorFilter?) {
        colorFilter = value
        paint.colorFilter = value?.asAndroidColorFilter()
    }

    /** Kept in [blendMode]; the platform paint takes it from API 29 on. */
    fun setBlendMode(value: Int) {
        blendMode = value
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) paint.blendMode = BlendMode.values()[value]
    }

    /** FilterQuality.None (0) turns bitmap filtering off. */
    fun setFilterQuality(value: Int) {
        paint.isFilterBitmap = value != 0
    }

    fun setStyle(value: Int) {
        paint.style = if (value == 1) NativePaint.Style.STROKE else NativePaint.Style.FILL
    }

    fun setStrokeWidth(value: Float) {
        paint.strokeWidth = value
    }

    fun getStrokeCap() = paint.strokeCap.ordinal

    fun setStrokeCap(value: Int) {
        paint.strokeCap = NativePaint.Cap.values()[value]
    }

    fun getStrokeJoin() = paint.strokeJoin.ordinal

    fun setStrokeJoin(value: Int) {
        paint.strokeJoin = NativePaint.Join.values()[value]
    }

    companion object {
        /** Compose's Paint(): anti-aliased. */
        @JvmStatic fun newPaint() = PackedPaint(NativePaint(NativePaint.ANTI_ALIAS_FLAG))

        @JvmStatic fun sameBlendMode(a: Int, b: Int) = a == b

        @JvmStatic fun sameFilterQuality(a: Int, b: Int) = a == b

        @JvmStatic fun sameStrokeCap(a: Int, b: Int) = a == b

        @JvmStatic fun sameStrokeJoin(a: Int, b: Int) = a == b
    }
}

/** Compose's Brush, which sets a paint's colour or shader and alpha for a draw of a given size. */
class PackedBrush(private val brush: Brush) {
    /** Runs Compose's own Brush.applyTo on an AndroidPaint over the same platform paint. */
    fun applyTo(alpha: Float, size: Long, paint: PackedPaint) {
        val compose = AndroidPaint(paint.paint)
        brush.applyTo(Size(size), compose, alpha)
        paint.shader = compose.shader
    }
}

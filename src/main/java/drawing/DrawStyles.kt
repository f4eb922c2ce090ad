/*
 * The rest of what CanvasDrawScope and DrawScope in this package name: Compose's draw styles
 * (Fill, Stroke), its default density, the draw context over a scope's DrawParams and the layout
 * node's content draw scope. Compose's own are sealed, internal or typed on its own
 * CanvasDrawScope, and Stroke's values are read as fields here, so these take their place.
 */
package drawing

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Compose's DrawStyle: [Fill] or a [Stroke]. */
sealed class DrawStyle

object Fill : DrawStyle()

/** Compose's Stroke with its defaults; [cap] and [join] are StrokeCap and StrokeJoin ints. */
class Stroke(
    @JvmField val width: Float = 0.0f,
    @JvmField val miter: Float = 4.0f,
    @JvmField val cap: Int = 0,
    @JvmField val join: Int = 0,
) : DrawStyle()

object DrawDefaults {
    /** The density a draw scope has until it is given one. */
    @JvmField val DEFAULT_DENSITY = Density(1.0f, 1.0f)
}

/** Compose's CanvasDrawScope draw context: reads and writes the scope's DrawParams, and holds the layer. */
class PackedDrawContext(private val scope: CanvasDrawScope) {
    var density: Density
        get() = scope.params.density
        set(value) {
            scope.params.density = value
        }

    var layoutDirection: LayoutDirection
        get() = scope.params.layoutDirection
        set(value) {
            scope.params.layoutDirection = value
        }

    var canvas: PackedCanvas
        get() = scope.params.canvas
        set(value) {
            scope.params.canvas = value
        }

    /** A packed Size. */
    var size: Long
        get() = scope.params.size
        set(value) {
            scope.params.size = value
        }

    var graphicsLayer: GraphicsLayer? = null
}

/** Compose's LayoutNodeDrawScope: content drawing over a [canvasDrawScope]. */
class PackedContentDrawScope(@JvmField val canvasDrawScope: CanvasDrawScope) {
    /** A brush-painted rounded rectangle, as CanvasDrawScope draws one. */
    fun drawSourceRoundRect(
        brush: PackedBrush,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: Int,
    ) {
        val left = PackedOffset.x(topLeft)
        val top = PackedOffset.y(topLeft)
        canvasDrawScope.params.canvas.drawRoundRect(
            left, top, left + PackedSize.width(size), top + PackedSize.height(size),
            PackedCornerRadius.x(cornerRadius), PackedCornerRadius.y(cornerRadius),
            canvasDrawScope.configureBrushPaint(brush, style, alpha, colorFilter, blendMode, 1),
        )
    }
}

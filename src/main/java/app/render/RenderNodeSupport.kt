/*
 * What RenderNodeLayer (a copy of Compose's GraphicsLayerV23) implements and calls besides the
 * platform RenderNode: the layer interface it implements, in its own member names (Compose's
 * GraphicsLayerImpl is internal and has more members), and the RenderNode calls Compose keeps in
 * its internal RenderNodeVerificationHelper24/28. Nothing builds a RenderNodeLayer: the app's
 * layers are Compose's own.
 */
package app.render

import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.RenderNode
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import drawing.DrawScope
import drawing.PackedCanvas

/**
 * The members of RenderNodeLayer. Colours are packed Colors, sizes packed IntSizes, the pivot a
 * packed Offset and the compositing strategy CompositingStrategy's int (0 auto, 1 offscreen, 2
 * modulate alpha).
 */
interface GraphicsLayerImpl {
    var elevation: Float
    var translationX: Float
    var translationY: Float
    var rotation: Float
    var rotationX: Float
    var rotationY: Float
    var cameraDistance: Float
    var alpha: Float
    var scaleX: Float
    var scaleY: Float
    var ambientShadowColor: Long
    var spotShadowColor: Long
    var compositingStrategy: Int
    val defaultCompositingStrategy: Int
    val isValid: Boolean
    val matrix: Matrix

    fun setOutline(outline: Outline?, outlineSizeValue: Long)

    fun setPivot(pivot: Long)

    /** Replays what [drawLayer] recorded onto [canvasHandle]. */
    fun drawInto(canvasHandle: PackedCanvas)

    /** Records [block] into the layer. */
    fun drawLayer(layerDensity: Density, layoutDirection: LayoutDirection, layer: GraphicsLayer, block: (DrawScope) -> Unit)

    fun setPosition(x: Int, y: Int, newSize: Long)

    fun setClip(clip: Boolean)

    fun release()

    fun discard()
}

/** Compose's RenderNodeVerificationHelper24/28 calls, and CompositingStrategy's equality. */
object RenderNodeHelpers {
    fun setAmbientShadowColor(node: RenderNode, color: Int) {
        node.setAmbientShadowColor(color)
    }

    fun getAmbientShadowColor(node: RenderNode) = node.ambientShadowColor

    fun setSpotShadowColor(node: RenderNode, color: Int) {
        node.setSpotShadowColor(color)
    }

    fun getSpotShadowColor(node: RenderNode) = node.spotShadowColor

    fun discardDisplayList(node: RenderNode) = node.discardDisplayList()

    fun sameStrategy(a: Int, b: Int) = a == b
}

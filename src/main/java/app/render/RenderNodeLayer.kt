/*
 * Backs a GraphicsLayer with a platform RenderNode. Each transform property setter stores its
 * value and pushes it to the node at once. Clip, pivot and compositing settings are first worked
 * out from cached flags and then applied. Drawing happens in two phases: drawLayer records a block
 * into the node's display list, briefly pointing the shared canvas holder and draw scope at the
 * recording canvas, and drawInto later replays the node onto a display-list canvas. setPosition
 * updates the bounds and keeps a centred pivot centred, and release discards the recorded display
 * list.
 */
package app.render

import drawing.DrawScope
import drawing.PackedSize
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import drawing.PackedIntSize
import androidx.compose.ui.graphics.layer.GraphicsLayer
import drawing.PackedOffset
import drawing.AndroidPackedCanvas
import drawing.PackedCanvas
import drawing.PackedCanvasHolder
import drawing.PackedColor
import drawing.CanvasDrawScope
import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.graphics.RecordingCanvas
import android.graphics.RenderNode
import java.util.concurrent.atomic.AtomicBoolean
import android.graphics.RenderNode.AnimationHost

/**
 * canvasHolder and canvasDrawScope are borrowed for each recording. drawLayer saves their current canvas
 * and context fields and puts them back, so after a normal return they hold what they held before
 * the call.
 */
internal class RenderNodeLayer(
    ownerView: AnimationHost,
    private val canvasHolder: PackedCanvasHolder,
    private val canvasDrawScope: CanvasDrawScope
) : GraphicsLayerImpl {
    companion object {
        /**
         * Shared by all instances. getAndSet flips it to false exactly once, so only the first
         * layer built in the process runs the property pass in init.
         */
        private val firstLayerInit = AtomicBoolean(true)
    }

    private val renderNode = RenderNode.create("Compose", ownerView)
    /**
     * Packed layout size from the last setPosition, read by setPivot and drawLayer. It starts at
     * 0, so an unpositioned layer has no area.
     */
    private var size = 0L
    /**
     * Packed size from setOutline. drawLayer takes the larger of this and size for each dimension.
     */
    private var outlineSize = 0L
    /**
     * Set by setOutline and read by updateClip, where a present outline takes precedence over
     * bounds clipping.
     */
    private var hasOutline = false
    /**
     * True while the pivot follows the centre, so setPosition recomputes it when the size changes.
     */
    private var pivotAtCenter = false
    private var clipEnabled = false
    /**
     * These two mirror what was last sent to the node, so updateClip only calls the node when a
     * value actually changes.
     */
    private var clipToBoundsApplied = false
    private var clipToOutlineApplied = false
    /**
     * Created on the first matrix read and reused after that.
     */
    private var matrixCache: Matrix? = null
    override var elevation = 0f
        set(value) {
            field = value
            renderNode.setElevation(value)
        }

    override var translationX = 0f
        set(value) {
            field = value
            renderNode.setTranslationX(value)
        }

    override var translationY = 0f
        set(value) {
            field = value
            renderNode.setTranslationY(value)
        }

    override var rotation = 0f
        set(value) {
            field = value
            renderNode.setRotationZ(value)
        }

    override var rotationX = 0f
        set(value) {
            field = value
            renderNode.setRotationX(value)
        }

    override var rotationY = 0f
        set(value) {
            field = value
            renderNode.setRotationY(value)
        }

    override var cameraDistance = 8f
        set(value) {
            field = value
            // The field keeps the value as given while the node gets its negation, so 8 is stored
            // as 8 and sent as -8.
            renderNode.setCameraDistance(-value)
        }

    override var alpha: Float = 1f
        set(value) {
            field = value
            renderNode.setAlpha(value)
        }

    override var scaleX: Float = 1f
        set(value) {
            field = value
            renderNode.setScaleX(value)
        }

    override var scaleY: Float = 1f
        set(value) {
            field = value
            renderNode.setScaleY(value)
        }

    override var ambientShadowColor: Long = PackedColor.defaultShadowColor()
        set(value) {
            // Below API 28 the whole assignment is ignored, and the getter keeps reporting the
            // default colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                RenderNodeHelpers.setAmbientShadowColor(renderNode, PackedColor.toArgb(value))
            }
        }

    override var spotShadowColor: Long = PackedColor.defaultShadowColor()
        set(value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                field = value
                RenderNodeHelpers.setSpotShadowColor(renderNode, PackedColor.toArgb(value))
            }
        }

    /**
     * When the value is not 1 and RenderNodeHelpers.sameStrategy accepts the default of 3, the value passes
     * through; any other case forces strategy 1. For example, 2 reaches applyLayerType as 2 under
     * that condition, and 1 always stays 1.
     */
    override var compositingStrategy = 0
        set(value) {
            field = value
            applyLayerType(
                if (!RenderNodeHelpers.sameStrategy(value, 1)
                    && RenderNodeHelpers.sameStrategy(defaultCompositingStrategy, 3)
                ) {
                    value
                } else {
                    1
                }
            )
        }

    override val defaultCompositingStrategy = 3
    override val isValid: Boolean
        get() = renderNode.hasDisplayList()

    /**
     * Returns the same Matrix instance on every read, overwritten with the node's current
     * transform, so a caller that keeps it sees the values of later reads.
     */
    override val matrix: Matrix
        get() {
            var current = matrixCache
            if (current == null) {
                current = Matrix()
                matrixCache = current
            }
            renderNode.getMatrix(current)
            return current
        }

    /**
     * A null outline clears hasOutline, so with clipping on, updateClip switches from outline
     * clipping back to bounds clipping.
     */
    override fun setOutline(outline: Outline?, outlineSizeValue: Long) {
        outlineSize = outlineSizeValue
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClip()
    }

    override fun setPivot(pivot: Long) {
        // An unspecified pivot is centred using the current size, so 100x60 gives a pivot of (50,
        // 30).
        if (PackedOffset.isUnspecified(pivot)) {
            pivotAtCenter = true
            renderNode.setPivotX(PackedIntSize.width(size) / 2.0f)
            renderNode.setPivotY(PackedIntSize.height(size) / 2.0f)
            return
        }
        // An explicit pivot stays fixed when the layer is later resized.
        pivotAtCenter = false
        renderNode.setPivotX(PackedOffset.x(pivot))
        renderNode.setPivotY(PackedOffset.y(pivot))
    }

    override fun drawInto(canvasHandle: PackedCanvas) {
        // The cast throws if the canvas is not a RecordingCanvas. This call only replays what
        // drawLayer recorded and never re-records.
        val canvas = AndroidPackedCanvas.toAndroidCanvas(canvasHandle) as RecordingCanvas
        canvas.drawRenderNode(renderNode)
    }

    override fun drawLayer(
        layerDensity: Density,
        layoutDirection: LayoutDirection,
        layer: GraphicsLayer,
        block: (DrawScope) -> Unit
    ) {
        // Each dimension takes the larger of size and outlineSize, so a 100x40 layout with a
        // 120x30 outline records at 120x40.
        var width = PackedIntSize.width(size)
        var height = PackedIntSize.height(size)
        val outlineWidth = PackedIntSize.width(outlineSize)
        if (outlineWidth > width) {
            width = outlineWidth
        }
        val outlineHeight = PackedIntSize.height(outlineSize)
        if (outlineHeight > height) {
            height = outlineHeight
        }
        // The outer finally always calls end on this canvas, even if the drawing throws.
        val canvas = renderNode.start(width, height)
        try {
            val holder = canvasHolder
            // The holder's previous canvas is kept so it can be put back once recording is done.
            val previousCanvas = holder.androidCanvas.internalCanvas
            holder.androidCanvas.internalCanvas = canvas
            val androidCanvas = holder.androidCanvas
            val drawScope = canvasDrawScope
            val drawSize = PackedSize.fromIntSize(size)
            // All five draw-context fields are saved before being pointed at this layer, and the
            // inner finally restores them.
            val previousDensity = drawScope.drawContext.density
            val previousLayoutDirection = drawScope.drawContext.layoutDirection
            val previousCanvasHandle = drawScope.drawContext.canvas
            val previousSize = drawScope.drawContext.size
            val previousLayer = drawScope.drawContext.graphicsLayer
            val drawContext = drawScope.drawContext
            drawContext.density = layerDensity
            drawContext.layoutDirection = layoutDirection
            drawContext.canvas = androidCanvas
            drawContext.size = drawSize
            drawContext.graphicsLayer = layer
            // The save/restore pair stops clips or transforms applied by the block from carrying
            // past it.
            androidCanvas.save()
            try {
                block.invoke(drawScope)
            } finally {
                androidCanvas.restore()
                val restoredContext = drawScope.drawContext
                restoredContext.density = previousDensity
                restoredContext.layoutDirection = previousLayoutDirection
                restoredContext.canvas = previousCanvasHandle
                restoredContext.size = previousSize
                restoredContext.graphicsLayer = previousLayer
            }
            holder.androidCanvas.internalCanvas = previousCanvas
        } finally {
            renderNode.end(canvas)
        }
    }

    override fun setPosition(x: Int, y: Int, newSize: Long) {
        // Bounds are set on every call because the position can change even when the size does
        // not: x=10, y=20 with size 50x30 gives (10, 20, 60, 50).
        renderNode.setLeftTopRightBottom(x, y, PackedIntSize.width(newSize) + x, PackedIntSize.height(newSize) + y)
        // If the size is unchanged, it is only stored and the pivot is left alone.
        if (PackedIntSize.isSame(size, newSize)) {
            size = newSize
            return
        }
        // A centred pivot is recomputed from the new size, so 200x80 moves it to (100, 40).
        if (pivotAtCenter) {
            renderNode.setPivotX(PackedIntSize.width(newSize) / 2.0f)
            renderNode.setPivotY(PackedIntSize.height(newSize) / 2.0f)
        }
        size = newSize
    }

    override fun setClip(clip: Boolean) {
        clipEnabled = clip
        updateClip()
    }

    private fun updateClip() {
        // Clipping on with an outline clips only to the outline, clipping on without one clips
        // only to the bounds, and clipping off disables both.
        val clipToBounds = clipEnabled && !hasOutline
        val clipToOutline = clipEnabled && hasOutline
        if (clipToBounds != clipToBoundsApplied) {
            clipToBoundsApplied = clipToBounds
            renderNode.setClipToBounds(clipToBounds)
        }
        if (clipToOutline != clipToOutlineApplied) {
            clipToOutlineApplied = clipToOutline
            renderNode.setClipToOutline(clipToOutline)
        }
    }

    override fun release() {
        RenderNodeHelpers.discardDisplayList(renderNode)
    }

    override fun discard() {}

    // 1 renders offscreen, 2 modulates alpha, anything else is the default
    private fun applyLayerType(strategy: Int) {
        if (RenderNodeHelpers.sameStrategy(strategy, 1)) {
            // Layer type 2 is the hardware layer type, which renders the node offscreen.
            renderNode.setLayerType(2)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
            return
        }
        if (RenderNodeHelpers.sameStrategy(strategy, 2)) {
            renderNode.setLayerType(0)
            renderNode.setLayerPaint(null)
            // Declaring no overlapping rendering lets the node apply alpha to each drawing
            // operation instead of using an offscreen pass.
            renderNode.setHasOverlappingRendering(false)
            return
        }
        renderNode.setLayerType(0)
        renderNode.setLayerPaint(null)
        renderNode.setHasOverlappingRendering(true)
    }

    init {
        // Only the first layer enters here. It sets each node property to its current value,
        // leaves the shadow colours alone below API 28, and then discards the display list and
        // resets the layer type.
        if (firstLayerInit.getAndSet(false)) {
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotationZ(renderNode.getRotationZ())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.hasDisplayList()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                RenderNodeHelpers.setAmbientShadowColor(renderNode, RenderNodeHelpers.getAmbientShadowColor(renderNode))
                RenderNodeHelpers.setSpotShadowColor(renderNode, RenderNodeHelpers.getSpotShadowColor(renderNode))
            }
            RenderNodeHelpers.discardDisplayList(renderNode)
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every instance starts with clip-to-bounds off and strategy 0 applied, matching the
        // initial false clip flags and compositingStrategy of 0.
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }
}

/*
 * Java-callable forms of material3's Icon for an ImageVector, whose own JVM name Java cannot use
 * (the Color tint mangles it), and of IconButton without a shape, the form the compiled calls
 * have (that overload is hidden from Java). The tint passes as Color's packed long (Color.value).
 * Also the parts Java code builds a vector icon with where ImageVector.Builder's and SolidColor's
 * own constructors (value-class parameters, so synthetic) and addPath (mangled) are out of its reach.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}

@Composable
fun iconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    IconButton(onClick, modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource, content = content)
}

/**
 * ImageVector.Builder as the compiled code calls its constructor: sizes in dp, the tint as Color's
 * packed long, the tint blend mode as BlendMode's value and [defaults] the constructor's mask,
 * whose bit 5 (32) gives the tint its default (unspecified) and bit 6 (64) the blend mode its
 * default (SrcIn).
 */
class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (defaults and 64 != 0) BlendMode.SrcIn else BLEND_MODES.first { it.hashCode() == tintBlendMode },
        autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        private val BLEND_MODES = listOf(BlendMode.SrcIn, BlendMode.SrcOver, BlendMode.Modulate, BlendMode.Multiply, BlendMode.SrcAtop)

        /** addPath(nodes, fill = [fill]) with addPath's other defaults, as the material icons add theirs. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidFill) {
            builder.builder.addPath(nodes, fill = SolidColor(Color(fill.color.toULong())))
        }
    }
}

/** The solid fill of a path added through ImageVectorBuilder.addPath: SolidColor([color]). */
class SolidFill(@JvmField val color: Long)

/** The colours vector icons are filled with, as Color's packed long. */
object ColorPresets {
    @JvmField
    val black: Long = Color.Black.value.toLong()
}

/** The default path fill type (DefaultFillType) as its int value, the form the compiled code reads. */
object PathDefaults {
    @JvmField
    val fillType: Int = DefaultFillType.hashCode()
}

/** A PathBuilder whose first subpath starts at ([x], [y]): PathBuilder().moveTo(x, y). */
fun startPath(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

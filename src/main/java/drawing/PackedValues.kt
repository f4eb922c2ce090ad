/*
 * Compose's geometry and colour value classes as the Java drawing code in this package (and
 * app/render/RenderNodeLayer.kt) passes them: packed into a Long. Java cannot call the members of
 * a value class (their JVM names carry a hash), so these give each member that code uses a plain
 * name over the public Kotlin API.
 */
package drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** [Size]: width and height as floats. */
object PackedSize {
    @JvmStatic fun width(size: Long) = Size(size).width

    @JvmStatic fun height(size: Long) = Size(size).height

    @JvmStatic fun size(width: Float, height: Float) = Size(width, height).packedValue

    @JvmStatic fun center(size: Long) = Size(size).center.packedValue

    @JvmStatic fun sameSize(a: Long, b: Long) = Size(a) == Size(b)

    @JvmStatic fun format(size: Long) = Size(size).toString()

    /** The float size of an [PackedIntSize]. */
    @JvmStatic fun fromIntSize(size: Long) = size(PackedIntSize.width(size).toFloat(), PackedIntSize.height(size).toFloat())
}

/**
 * IntSize: width and height as ints. IntSize's Long constructor is internal, so the two halves
 * are read as IntSize lays them out: width in the high 32 bits, height in the low.
 */
object PackedIntSize {
    @JvmStatic fun width(size: Long) = (size shr 32).toInt()

    @JvmStatic fun height(size: Long) = size.toInt()

    @JvmStatic fun isSame(a: Long, b: Long) = a == b
}

/** [Offset]. */
object PackedOffset {
    @JvmStatic fun x(offset: Long) = Offset(offset).x

    @JvmStatic fun y(offset: Long) = Offset(offset).y

    @JvmStatic fun isUnspecified(offset: Long) = Offset(offset).isUnspecified
}

/** [CornerRadius]. */
object PackedCornerRadius {
    @JvmStatic fun x(radius: Long) = CornerRadius(radius).x

    @JvmStatic fun y(radius: Long) = CornerRadius(radius).y
}

/** [Color], packed as its ULong value. */
object PackedColor {
    /** Color.Black, the colour a paint falls back to and the default shadow colour. */
    @JvmField val DEFAULT = Color.Black.value.toLong()

    @JvmStatic fun alpha(color: Long) = Color(color.toULong()).alpha

    @JvmStatic fun withAlpha(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic fun sameColor(a: Long, b: Long) = a == b

    @JvmStatic fun fromArgb(argb: Int) = Color(argb).value.toLong()

    @JvmStatic fun toArgb(color: Long) = Color(color.toULong()).toArgb()

    @JvmStatic fun defaultShadowColor() = DEFAULT
}

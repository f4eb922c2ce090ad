/*
 * The palette's colours under the names the Java screen code reads them by. Each field holds the
 * colour's packed value (Color.value), the long a Color is on the JVM, so Java passes it where
 * Compose takes a Color.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import theme.BorderLight
import theme.Brand
import theme.CardBackground
import theme.ChosenBackground
import theme.CompletedColor
import theme.SurfaceMuted
import theme.TextMuted
import theme.TextPrimary
import theme.TextSecondary

object AppColors {
    private fun packed(color: Color) = color.value.toLong()

    @JvmField val primaryText = packed(TextPrimary)
    @JvmField val secondaryText = packed(TextSecondary)
    @JvmField val neutral = packed(TextMuted)
    @JvmField val accent = packed(Brand)
    @JvmField val tint = packed(Brand)
    @JvmField val iconTint = packed(TextSecondary)
    @JvmField val success = packed(CompletedColor)
    @JvmField val successAccent = packed(ChosenBackground)
    @JvmField val surface = packed(CardBackground)
    @JvmField val background = packed(SurfaceMuted)
    @JvmField val chipBackground = packed(SurfaceMuted)
    @JvmField val track = packed(BorderLight)
    @JvmField val black = packed(Color.Black)
    @JvmField val white = packed(Color.White)

    /** [color] with its alpha set to [alpha] (Color.copy, whose JVM name Java cannot use). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = packed(Color(color.toULong()).copy(alpha = alpha))
}

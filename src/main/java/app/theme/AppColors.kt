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
import theme.ChosenText
import theme.CompletedColor
import theme.PrimarySoft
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

    /** The permission-step rows: a step already done, the current one, and those still to come. */
    @JvmField val doneRowBackground = packed(ChosenBackground)
    @JvmField val doneCircle = packed(CompletedColor)
    @JvmField val doneLabel = packed(ChosenText)
    @JvmField val currentRowBackground = packed(PrimarySoft)
    @JvmField val currentBorder = packed(Brand)
    @JvmField val currentCircle = packed(Brand)
    @JvmField val currentLabel = packed(TextPrimary)
    @JvmField val pendingCircle = packed(BorderLight)
    @JvmField val pendingNumber = packed(TextMuted)
    @JvmField val pendingLabel = packed(TextMuted)
}

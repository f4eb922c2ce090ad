/*
 * The app's Material theme: a light colour scheme built from the palette in theme/Colors.kt, with
 * Material's default type and shapes. The activity's content runs inside it (LambdaHolder).
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.BorderLight
import theme.Brand
import theme.CardBackground
import theme.ContentText
import theme.PrimarySoft
import theme.SurfaceMuted
import theme.TextPrimary
import theme.TextSecondary

private val colorScheme = lightColorScheme(
    primary = Brand,
    onPrimary = Color.White,
    primaryContainer = PrimarySoft,
    onPrimaryContainer = Brand,
    background = SurfaceMuted,
    onBackground = TextPrimary,
    surface = CardBackground,
    onSurface = ContentText,
    surfaceVariant = SurfaceMuted,
    onSurfaceVariant = TextSecondary,
    outline = BorderLight,
    error = Color(ThemeColors.Error.toULong()),
)

object ThemeContent {
    @JvmStatic
    @Composable
    fun Content(content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}

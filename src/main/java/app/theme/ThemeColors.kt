/*
 * The Material scheme's key colours, for Java screen code that colours text by role. Like
 * AppColors, each field holds the colour's packed value (Color.value).
 */
package app.theme

import androidx.compose.ui.graphics.Color
import theme.Brand

object ThemeColors {
    @JvmField val Primary = Brand.value.toLong()
    @JvmField val Error = Color(0xFFDC2626).value.toLong()
}

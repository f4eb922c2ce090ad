/*
 * The app's palette as plain Compose colours: a teal brand colour on light neutral surfaces, with
 * green for what is done or chosen. The device-setup guide screens use these directly; AppColors
 * and ThemeColors hand the same colours to the Java screen code, and ThemeContent builds the
 * Material colour scheme from them.
 */
package theme

import androidx.compose.ui.graphics.Color

val Brand = Color(0xFF0F766E)
val PrimarySoft = Color(0xFFE6F4F1)

val TextPrimary = Color(0xFF111827)
val TextSecondary = Color(0xFF4B5563)
val TextMuted = Color(0xFF6B7280)
val TextTertiary = Color(0xFF9CA3AF)
val ContentText = Color(0xFF1F2937)

val CardBackground = Color(0xFFFFFFFF)
val SurfaceMuted = Color(0xFFF3F4F6)
val BorderLight = Color(0xFFE5E7EB)
val BorderSubtle = Color(0xFFF1F3F5)

val ChosenBackground = Color(0xFFECFDF5)
val ChosenBorder = Color(0xFF34D399)
val ChosenText = Color(0xFF047857)
val CompletedColor = Color(0xFF16A34A)

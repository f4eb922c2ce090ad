/*
 * A Java-callable form of foundation's Image for an ImageBitmap, whose own JVM name Java cannot
 * use: its FilterQuality parameter mangles it. Alignment, alpha, colour filter and filter quality
 * stay at the library's defaults.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

@Composable
fun image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    Image(bitmap, contentDescription, modifier, contentScale = contentScale)
}

/*
 * Shared pieces of the app's screens: the background every screen is drawn on, and the primary
 * (filled, brand-coloured) button with a trailing icon.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.Brand
import theme.SurfaceMuted

fun Modifier.screenBackground(): Modifier = background(SurfaceMuted)

/** The screen's main action: [text], then [trailing] (an icon) after it. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, trailing: @Composable () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.height(58.dp),
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Brand, contentColor = Color.White),
    ) {
        Text(text)
        Spacer(modifier = Modifier.width(8.dp))
        trailing()
    }
}

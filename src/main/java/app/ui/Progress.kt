/*
 * A Java-callable form of material3's determinate LinearProgressIndicator, whose own JVM name Java
 * cannot use: its Color, StrokeCap and Dp parameters mangle it. Colours pass as Color's packed
 * long, the stroke cap as StrokeCap's value and the gap as a dp float; the defaults are the
 * library's.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun linearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Long = ProgressIndicatorDefaults.linearColor.value.toLong(),
    trackColor: Long = ProgressIndicatorDefaults.linearTrackColor.value.toLong(),
    strokeCap: Int = ProgressIndicatorDefaults.LinearStrokeCap.hashCode(),
    gapSize: Float = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize.value,
    drawStopIndicator: (DrawScope.() -> Unit)? = null,
) {
    val cap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).first { it.hashCode() == strokeCap }
    LinearProgressIndicator(
        progress, modifier, Color(color.toULong()), Color(trackColor.toULong()), cap, gapSize.dp,
        drawStopIndicator ?: {
            ProgressIndicatorDefaults.drawStopIndicator(
                this, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, Color(color.toULong()), cap,
            )
        },
    )
}

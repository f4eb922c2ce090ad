/*
 * Java-callable forms of the size, padding, background, click and scroll modifiers and of
 * Arrangement.spacedBy, whose JVM names Java cannot use (their Dp and Color parameters mangle them).
 * Sizes pass as dp floats, colours as Color's packed long (Color.value). Where the compiled call
 * took some arguments from their defaults, its default mask comes along: a set bit takes the
 * modifier's default in place of that argument. Layout values the Java reads as fields are fields.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** heightIn. Default mask bits: 1 min, 2 max (default unspecified). */
fun heightInOrDefault(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
    modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** The same padding on all four sides. */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Default mask bits: 1 horizontal, 2 vertical (default 0 dp). */
fun paddingOrDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    padding(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

/** Default mask bits: 1 start, 2 top, 4 end, 8 bottom (default 0 dp). */
fun paddingOrDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    padding(
        modifier, if (defaults and 1 != 0) 0f else start, if (defaults and 2 != 0) 0f else top,
        if (defaults and 4 != 0) 0f else end, if (defaults and 8 != 0) 0f else bottom,
    )

/** clickable without a role. Default mask bits: 1 enabled (default true), 2 onClickLabel (default none). */
fun clickableOrDefault(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(
        enabled = defaults and 1 != 0 || enabled, onClickLabel = if (defaults and 2 != 0) null else onClickLabel, onClick = onClick,
    )

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Modifier.fillMaxWidth(), the element Compose keeps internal as FillWholeMaxWidth. */
@JvmField
val FillMaxWidth: Modifier = Modifier.fillMaxWidth()

/** verticalScroll with its defaults (enabled, the default fling, not reversed). */
fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

@JvmField
val ArrangementStart: Arrangement.Horizontal = Arrangement.Start

@JvmField
val CenterVertically: Alignment.Vertical = Alignment.CenterVertically

@JvmField
val ArrangementTop: Arrangement.Vertical = Arrangement.Top

@JvmField
val AlignmentStart: Alignment.Horizontal = Alignment.Start

@JvmField
val TopStart: Alignment = Alignment.TopStart

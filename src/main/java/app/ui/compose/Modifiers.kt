/*
 * Java-callable forms of the size, padding, background, click and scroll modifiers and of
 * Arrangement.spacedBy, whose JVM names Java cannot use (their Dp and Color parameters mangle them).
 * Sizes pass as dp floats, colours as Color's packed long (Color.value). Where the compiled call
 * took some arguments from their defaults, its default mask comes along: a set bit takes the
 * modifier's default in place of that argument. Layout values the Java reads as fields are fields.
 * Also the modifiers Java would reach only through synthetic $default methods (clickable,
 * transformable, graphicsLayer) and Offset's x/y.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.graphicsLayer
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

/** widthIn. Default mask bits: 1 min, 2 max (default unspecified). */
fun widthInOrDefault(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
    modifier.widthIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)

/** Modifier.fillMaxSize(), the element Compose keeps internal as FillWholeMaxSize. */
@JvmField
val FillMaxSize: Modifier = Modifier.fillMaxSize()

/** transformable with its defaults (rotation not locked, enabled). */
fun transformable(modifier: Modifier, state: TransformableState): Modifier = modifier.transformable(state)

/**
 * graphicsLayer with scale, alpha, translation, shadow elevation, shape and clip; every other layer
 * property at its default. Default mask bits (one per graphicsLayer parameter in its order): 4
 * alpha (default 1), 32 shadowElevation (default 0), 2048 shape (default RectangleShape), 4096 clip
 * (default false); scale and translation are always given.
 */
fun graphicsLayerOrDefault(
    modifier: Modifier,
    scaleX: Float,
    scaleY: Float,
    alpha: Float,
    translationX: Float,
    translationY: Float,
    shadowElevation: Float,
    shape: Shape?,
    clip: Boolean,
    defaults: Int,
): Modifier = modifier.graphicsLayer(
    scaleX = scaleX,
    scaleY = scaleY,
    alpha = if (defaults and 4 != 0) 1f else alpha,
    translationX = translationX,
    translationY = translationY,
    shadowElevation = if (defaults and 32 != 0) 0f else shadowElevation,
    shape = if (defaults and 2048 != 0 || shape == null) RectangleShape else shape,
    clip = defaults and 4096 == 0 && clip,
)

/** The x of an Offset handed over boxed (as a gesture callback's Function3 gets it). */
@JvmName("offsetX")
fun offsetX(offset: Offset?): Float = offset!!.x

/** The y of an Offset handed over boxed. */
@JvmName("offsetY")
fun offsetY(offset: Offset?): Float = offset!!.y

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

@JvmField
val ArrangementCenter: Arrangement.HorizontalOrVertical = Arrangement.Center

@JvmField
val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally

@JvmField
val Center: Alignment = Alignment.Center

@JvmField
val ContentScaleFit: ContentScale = ContentScale.Fit

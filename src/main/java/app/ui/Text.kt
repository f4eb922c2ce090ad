/*
 * A Java-callable form of material3's Text, whose own JVM name Java cannot use: its value-class
 * parameters (Color, TextUnit, TextOverflow ...) mangle it. The parameters keep Text's order and
 * defaults; Java passes a colour as Color's packed long (Color.value), a text unit as TextUnit's
 * packed long, and font style and alignment boxed, as compiled Kotlin calls pass them;
 * textAlign gives that boxed alignment for its number. The keyboard options of a text field come
 * the same way, from the numbers of keyboard type and IME action.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

@Composable
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text, modifier, Color(color.toULong()), fontSize = textUnit(fontSize), fontStyle = fontStyle as FontStyle?,
        fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = textUnit(letterSpacing),
        textDecoration = textDecoration, textAlign = textAlign as TextAlign?, lineHeight = textUnit(lineHeight),
        overflow = textOverflow(overflow), softWrap = softWrap, maxLines = maxLines, minLines = minLines,
        onTextLayout = onTextLayout, style = style,
    )
}

/** FontFamily.Monospace, for Java that reads it as a field. */
@JvmField
val Monospace: FontFamily = FontFamily.Monospace

/**
 * The TextUnit whose packed value is [packed]: the unit type in bits 32-39 (1 sp, 2 em, 0
 * unspecified) and the value's float bits below.
 */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF_0000_0000L) {
        0x1_0000_0000L -> value.sp
        0x2_0000_0000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** The TextOverflow whose value is [value] (TextOverflow's constructor is internal). */
private fun textOverflow(value: Int): TextOverflow =
    listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)
        .first { it.hashCode() == value }

/** The TextAlign whose value is [value] (1 Left ... 3 Center ... 6 End), boxed (its constructor is internal). */
fun textAlign(value: Int): Any = TextAlign.values().first { it.hashCode() == value }

/**
 * KeyboardOptions with the keyboard type and IME action whose values are [keyboardType] (4 Phone)
 * and [imeAction] (6 Next, 7 Done), the rest left at their defaults.
 */
fun keyboardOptions(keyboardType: Int, imeAction: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    ).first { it.hashCode() == keyboardType },
    imeAction = listOf(
        ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send,
        ImeAction.Previous, ImeAction.Next, ImeAction.Done,
    ).first { it.hashCode() == imeAction },
)

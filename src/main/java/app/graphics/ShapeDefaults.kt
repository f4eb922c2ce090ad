/*
 * RectangleShape under the name the Java screen code reads it by, as a field.
 */
package app.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ShapeDefaults {
    @JvmField
    val rectangle: Shape = RectangleShape
}

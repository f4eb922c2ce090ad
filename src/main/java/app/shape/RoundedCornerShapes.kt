/*
 * RoundedCornerShape(Dp) in a form Java can call (the Dp parameter mangles its JVM name): the
 * corner size passes as a dp float.
 */
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedCornerShapes {
    @JvmStatic
    fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}

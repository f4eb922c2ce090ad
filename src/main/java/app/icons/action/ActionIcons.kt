/*
 * Material action icons the Java screen pieces show, under the names they call them by.
 */
package app.icons.action

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object ActionIcons {
    /** The questionnaire counter's increase button (ItemListContent mode 1). */
    @JvmStatic
    fun plus(): ImageVector = Icons.Filled.Add
}

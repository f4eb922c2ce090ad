/*
 * Material action icons the Java screen pieces show, under the names they call them by, and the
 * Save icon IconContent builds itself, cached here once built.
 */
package app.icons.action

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object ActionIcons {
    /** The questionnaire counter's increase button (ItemListContent mode 1), the guides' `[[Plus]]`. */
    @JvmStatic
    fun plus(): ImageVector = Icons.Filled.Add

    /** Filled.Save, built by IconContent on first use. */
    @JvmField
    var save: ImageVector? = null
}

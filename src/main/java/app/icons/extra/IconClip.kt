/*
 * The icon the questionnaire's counter builds itself (ItemListContent mode 1), cached here once
 * built, as the material icons cache theirs.
 */
package app.icons.extra

import androidx.compose.ui.graphics.vector.ImageVector

object IconClip {
    /** Filled.Remove, built by ItemListContent on first use. */
    @JvmField
    var remove: ImageVector? = null
}

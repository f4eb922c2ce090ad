/*
 * Icons the setup guides' inline icons build themselves (IconContent), cached here once built, as
 * the material icons cache theirs.
 */
package app.icons.misc

import androidx.compose.ui.graphics.vector.ImageVector

object ExtraIcons {
    /** Filled.Edit, the guides' `[[SquarePen]]`. */
    @JvmField
    var squarePen: ImageVector? = null

    /** Filled.Language, the guides' `[[Globe]]`. */
    @JvmField
    var globe: ImageVector? = null
}

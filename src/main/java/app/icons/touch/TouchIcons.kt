/*
 * The pointing hand the setup guides' inline icons build themselves (IconContent) for a key they
 * do not name, cached here once built, as the material icons cache theirs.
 */
package app.icons.touch

import androidx.compose.ui.graphics.vector.ImageVector

object TouchIcons {
    /** Filled.TouchApp, built by IconContent on first use. */
    @JvmField
    var touchApp: ImageVector? = null
}

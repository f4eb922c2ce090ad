/*
 * The search icon the setup guides' inline icons build themselves (IconContent), cached here once
 * built, as the material icons cache theirs.
 */
package app.icons.catalog

import androidx.compose.ui.graphics.vector.ImageVector

object CachedSearchIcon {
    /** Filled.Search, built by IconContent on first use. */
    @JvmField
    var search: ImageVector? = null
}

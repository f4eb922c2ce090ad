/*
 * Icons the Java screen pieces build themselves (ItemListContent's counter, IconContent's inline
 * guide icons), cached here once built, as the material icons cache theirs.
 */
package app.icons.extra

import androidx.compose.ui.graphics.vector.ImageVector

object CachedIcons {
    /** Filled.Remove, built by ItemListContent on first use. */
    @JvmField
    var remove: ImageVector? = null

    /** Filled.Info, built by IconContent on first use. */
    @JvmField
    var info: ImageVector? = null
}

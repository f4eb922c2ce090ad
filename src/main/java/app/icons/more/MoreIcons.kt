/*
 * Material icons the Java screen pieces show, under the names they call them by, and the Wifi icon
 * IconContent builds itself, cached here once built.
 */
package app.icons.more

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

object MoreIcons {
    /** The questionnaire counter's icon (ItemListContent mode 1). */
    @JvmStatic
    fun people(): ImageVector = Icons.Filled.People

    /** The Private DNS card's icon (SetupScreenLambda case 4). */
    @JvmStatic
    fun dns(): ImageVector = Icons.Filled.Dns

    /** The icon before the label of an outlined button (IconContent kind 1). */
    @JvmStatic
    fun home(): ImageVector = Icons.Filled.Home

    /** The guides' `[[Settings]]` (IconContent). */
    @JvmStatic
    fun settings(): ImageVector = Icons.Filled.Settings

    /** Filled.Wifi, built by IconContent on first use. */
    @JvmField
    var wifi: ImageVector? = null
}

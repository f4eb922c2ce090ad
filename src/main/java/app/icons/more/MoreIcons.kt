/*
 * Material icons the Java screen pieces show, under the names they call them by.
 */
package app.icons.more

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.People
import androidx.compose.ui.graphics.vector.ImageVector

object MoreIcons {
    /** The questionnaire counter's icon (ItemListContent mode 1). */
    @JvmStatic
    fun people(): ImageVector = Icons.Filled.People

    /** The Private DNS card's icon (SetupScreenLambda case 4). */
    @JvmStatic
    fun dns(): ImageVector = Icons.Filled.Dns
}

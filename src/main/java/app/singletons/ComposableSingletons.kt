/*
 * The remove (x) icon of the chips in the profile editor's removable-chip rows (ItemsLambda kind 1),
 * shared as one instance the way the compiler shares lambdas that capture nothing.
 */
package app.singletons

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torrolin.protect.R
import theme.TextSecondary

object ComposableSingletons {
    @JvmField
    val iconContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, stringResource(R.string.recustomize_remove), Modifier.size(16.dp), tint = TextSecondary)
    }
}

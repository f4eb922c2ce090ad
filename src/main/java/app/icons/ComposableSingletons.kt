/*
 * The fixed button labels of the permission-steps list (SetupListLambda case 0) and of the guard
 * dialog's re-check (SetupScreenLambda case 0), shared as single instances the way the compiler
 * shares lambdas that capture nothing.
 */
package app.icons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torrolin.protect.R

object ComposableSingletons {
    /** The restricted-settings step's button. */
    @JvmField
    val allowRestrictedButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.perm_steps_open_app_info))
    }

    /** The guard dialog's button that checks the permissions again (SetupScreenLambda case 0). */
    @JvmField
    val actionButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.home_recheck))
    }

    /** The button of the other steps that are not done. */
    @JvmField
    val nextStepButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.perm_steps_next))
    }
}

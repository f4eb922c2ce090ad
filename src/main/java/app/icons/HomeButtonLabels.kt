/*
 * The fixed button labels of home's dialogs and cards (SetupScreenLambda cases 1 to 3), shared as
 * single instances the way the compiler shares lambdas that capture nothing.
 */
package app.icons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torrolin.protect.R

object HomeButtonLabels {
    /** The guard card's full-width button, which turns the guard on. */
    @JvmField
    val fullWidthButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.home_guard_turn_on))
    }

    /** The confirm button of a mode's dialog, which opens the system settings the mode needs. */
    @JvmField
    val confirmButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.perm_steps_open_settings))
    }

    /** The button that closes a mode's dialog. */
    @JvmField
    val dismissButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.settings_picker_close))
    }
}

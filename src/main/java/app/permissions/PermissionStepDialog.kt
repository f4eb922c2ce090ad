/*
 * The parts of the permission-steps dialog (PrimitiveDecoder's PermissionStepsScreen) around its
 * list of steps: the title, the confirm button that runs the current step's action, and the
 * button that closes the dialog for now.
 */
package app.permissions

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.icons.GuardSetupStep
import com.torrolin.protect.R

/**
 * The confirm button: runs [onAction], the current step's action, and reads "done" once no step is
 * left. [caseIndex] is the case of the merged lambda class PermissionStepsScreen was compiled
 * against; this button is its case 0.
 */
@Suppress("UNUSED_PARAMETER")
fun DialogConfirmButton(onAction: () -> Unit, caseIndex: Int, step: GuardSetupStep): @Composable () -> Unit = {
    TextButton(onAction) {
        Text(stringResource(if (step == GuardSetupStep.Done) R.string.perm_steps_done else R.string.perm_steps_open_settings))
    }
}

/** The dismiss button: [onDismiss] closes the dialog. [caseIndex] as for DialogConfirmButton. */
@Suppress("UNUSED_PARAMETER")
fun DialogDismissButton(onDismiss: () -> Unit, caseIndex: Int): @Composable () -> Unit = {
    TextButton(onDismiss) {
        Text(stringResource(R.string.perm_steps_later))
    }
}

object StepDialogSingletons {
    /** The dialog's title. */
    @JvmField
    val title: @Composable () -> Unit = {
        Text(stringResource(R.string.perm_steps_title))
    }
}

/*
 * Rows of the home screen around the protection service: the on/off switch (ServiceSwitch), a row
 * with a title and trailing content that leads on (ServiceRow), the re-check of the guard's
 * permissions (ServiceStatus) and the way to the setup guides (ServiceHelp). ServiceHelp and
 * ServiceStatus take the composer by hand and hand ButtonComposable (kinds 2 and 3) to their
 * recompose scope, as compiled composables do.
 */
@file:JvmName("ServiceRows")

package accessibility

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.filter.AppFilter
import app.icons.ButtonComposable
import app.icons.SetupScreenLambda
import app.ui.compose.compose
import app.ui.compose.uncheckedCast
import com.torrolin.protect.R
import theme.PrimarySoft
import theme.TextPrimary
import theme.TextSecondary

/** The way to the setup guides: a line on what they hold and a button to them. */
@Suppress("UNCHECKED_CAST")
fun ServiceHelp(onOpen: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1977400215)
    composer.compose {
        Column(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(PrimarySoft).padding(16.dp),
        ) {
            Text(stringResource(R.string.home_help_title), color = TextPrimary, style = MaterialTheme.typography.titleSmall)
            Text(stringResource(R.string.home_help_text), color = TextSecondary, style = MaterialTheme.typography.bodyMedium)
            TextButton(onOpen) { Text(stringResource(R.string.home_link_setup)) }
        }
    }
    composer.endRestartGroup()?.updateScope(ButtonComposable(changed, 2, onOpen) as (Composer, Int) -> Unit)
}

/** Checks the guard's permissions again after a settings screen (SetupScreenLambda case 0). */
@Suppress("UNCHECKED_CAST")
fun ServiceStatus(onRecheck: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1436275116)
    composer.compose {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.home_recheck_text),
                Modifier.weight(1f),
                color = TextSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
            uncheckedCast<@Composable () -> Unit>(SetupScreenLambda(onRecheck, 0))()
        }
    }
    composer.endRestartGroup()?.updateScope(ButtonComposable(changed, 3, onRecheck) as (Composer, Int) -> Unit)
}

/** A row with [title] and trailing [content]; a tap runs [onClick]. */
@Composable
fun ServiceRow(title: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(title, Modifier.weight(1f), color = TextPrimary, style = MaterialTheme.typography.bodyLarge)
        content()
    }
}

/**
 * Protection's switch: on runs [onTurnOn], off [onTurnOff]; it cannot be turned on without a
 * profile.
 */
@Composable
fun ServiceSwitch(onTurnOn: () -> Unit, onTurnOff: () -> Unit, filter: AppFilter) {
    // The whole row is the switch, so a tap on its label turns protection on or off too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(
                value = filter.on,
                enabled = filter.on || filter.available,
                role = Role.Switch,
                onValueChange = { if (it) onTurnOn() else onTurnOff() },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.home_switch), Modifier.weight(1f), color = TextPrimary, style = MaterialTheme.typography.titleMedium)
        Switch(checked = filter.on, onCheckedChange = null, enabled = filter.on || filter.available)
    }
}

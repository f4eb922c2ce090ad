/*
 * Smaller pieces of the device-setup guide screen that other code names on SetupScreensKt: the
 * help section, the empty state, a snackbar message, a text link, the inline icon of a `[[KEY]]`
 * token, and the help link the guide list opens.
 */
@file:JvmName("SetupScreensKt")
@file:JvmMultifileClass

package app.setup2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.icons.IconContent
import com.torrolin.protect.R
import theme.Brand
import theme.TextSecondary

/** A centred link asking for help with the setup. */
@Composable
fun HelpSection(onHelp: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        TextLink(stringResource(R.string.help_setting_up), onHelp)
    }
}

/** Shown in place of the guide list when the server has no guide to offer. */
@Composable
fun EmptyState() {
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.setup_empty),
            color = TextSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/** A short message with a close button that calls [onDismiss]. */
@Composable
fun SnackbarMessage(message: String, onDismiss: () -> Unit) {
    Snackbar(
        modifier = Modifier.padding(16.dp),
        dismissAction = {
            IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
        },
    ) {
        Text(message)
    }
}

/** Underlined brand-coloured text that calls [onClick] when tapped. */
@Composable
fun TextLink(text: String, onClick: () -> Unit) {
    Text(
        text,
        modifier = Modifier.clickable(onClick = onClick).padding(vertical = 8.dp),
        color = Brand,
        textDecoration = TextDecoration.Underline,
        style = MaterialTheme.typography.titleSmall,
    )
}

/**
 * The icon of a `[[KEY]]` token inside StyledText's 26 sp placeholder: a rounded box holding the
 * icon the key names (Search, SquarePen, Info, Plus, Save, Wifi, Globe, Settings), a pointing hand
 * for any other key. app.icons.IconContent draws it (its kinds 2 and up, the inline content's
 * lambda as compiled), here run in this function's group.
 */
@Composable
fun GuideInlineIcon(key: String) {
    IconContent(key, 2).invoke(key, currentComposer, 0)
}

/** Opens the maker's site, where help with the setup is, in the browser; nothing happens when no app can. */
fun openSetupHelp(context: Context) {
    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example"))) }
}

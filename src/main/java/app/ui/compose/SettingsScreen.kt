/*
 * The settings screen (route "settings"): the account, the protection state and its commitment
 * lock, the protected profile and its picker, the release request that turns protection off, the
 * last crash report, links out of the app, the guides, FAQ and About, and sign-out. Its state is
 * SettingsViewModel.uiState; the dialogs' texts and buttons are the shared pieces of app.settings
 * (SettingsComposables, SignOutDialogContent, ReleaseLabelContent) and the release confirm of
 * app.icons (SetupListLambda, whose click is ClickLambda's ReleaseRequestJob or OpenVpnSettingsJob).
 */
@file:JvmName("ScreenComposables")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.icons.MessageContent
import app.icons.SetupListLambda
import app.icons.SettingsLinkAction
import app.settings.SignedOutEffect
import app.settings.ReleaseLabelContent
import app.settings.SettingsCallbacks
import app.settings.SettingsComposables
import app.settings.SettingsViewModel
import app.settings.SignOutDialogContent
import app.theme.AppColors
import app.theme.ThemeColors
import app.vpn.model.ProfileItem
import app.vpn.model.ProtectionState
import app.vpn.model.VpnStateConnected
import app.vpn.model.VpnStateError
import app.vpn.model.VpnStateIdle
import app.vpn.model.VpnStateStarting
import com.torrolin.protect.R
import kotlinx.coroutines.CoroutineScope
import theme.CardBackground
import theme.TextPrimary
import theme.TextSecondary

/**
 * The screen. The five callbacks are the route's moves, in this order: back, to login once signed
 * out (SignedOutEffect runs it when the state says signedOut), to the FAQ, to About and to
 * the device-setup guides.
 */
@Composable
fun SettingsContent(
    onBack: () -> Unit,
    onSignedOut: () -> Unit,
    onFaq: () -> Unit,
    onAbout: () -> Unit,
    onSetup: () -> Unit,
    viewModel: SettingsViewModel,
) {
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val lockedHours by viewModel.releaseLockedHours.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(state.signedOut, uncheckedCast<suspend CoroutineScope.() -> Unit>(SignedOutEffect(onSignedOut, uiState, null)))

    // SettingsCallbacks by mode: 0/5 open/close the sign-out dialog, 3/4 the profile picker, 1 opens
    // the release dialog on its request page and 6 closes it.
    val callbacks = remember(viewModel) { List(7) { SettingsCallbacks(viewModel, it) } }
    val stopMessage = state.stopMessage?.let { stringResource(it, lockedHours) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            Text(stringResource(R.string.settings_title), color = TextPrimary, style = MaterialTheme.typography.headlineSmall)
        }
        Spacer(Modifier.height(12.dp))
        Section(R.string.settings_account) {
            state.account?.let { account ->
                Text(account.name, color = TextPrimary, style = MaterialTheme.typography.titleMedium)
                Text(
                    account.phone,
                    color = TextSecondary,
                    style = MaterialTheme.typography.bodyMedium.copy(textDirection = TextDirection.Ltr),
                )
            }
        }
        Section(R.string.home_switch) {
            Text(stringResource(protectionLabel(state.protection)), color = TextPrimary, style = MaterialTheme.typography.bodyLarge)
            if (state.locked) {
                Text(stringResource(R.string.settings_locked), color = TextSecondary, style = MaterialTheme.typography.bodyMedium)
            }
            IconRow(Icons.Filled.PowerSettingsNew, stringResource(R.string.settings_release), onClick = callbacks[1]::invoke)
        }
        Section(R.string.settings_profile) {
            val selected = state.selectedProfile?.displayName ?: stringResource(R.string.settings_profile_none)
            IconRow(Icons.Filled.Person, selected, onClick = callbacks[3]::invoke)
        }
        if (state.lastCrash != null) {
            IconRow(Icons.Filled.BugReport, stringResource(R.string.settings_crash_row), AppColors.iconTint) {
                viewModel.setShowCrash(true)
            }
        }
        Section(R.string.settings_links) {
            val links = listOf(
                Icons.Filled.Wifi to R.string.settings_wireless,
                Icons.Filled.Dashboard to R.string.settings_dashboard,
                Icons.Filled.Language to R.string.settings_site,
                Icons.Filled.PrivacyTip to R.string.about_privacy,
                Icons.Filled.Share to R.string.about_share,
            )
            // SettingsLinkAction's kinds are the rows' indexes: wireless settings, the web
            // dashboard, the site, the privacy policy, and the share sheet.
            links.forEachIndexed { kind, (icon, label) ->
                val open = remember(context) { SettingsLinkAction(context, kind) }
                IconRow(icon, stringResource(label), onClick = open::invoke)
            }
        }
        Section(R.string.settings_help) {
            IconRow(Icons.AutoMirrored.Filled.MenuBook, stringResource(R.string.home_link_setup), onClick = onSetup)
            IconRow(Icons.AutoMirrored.Filled.Help, stringResource(R.string.faq_title), onClick = onFaq)
            IconRow(Icons.Filled.Info, stringResource(R.string.about_title), onClick = onAbout)
        }
        IconRow(Icons.AutoMirrored.Filled.Logout, stringResource(R.string.settings_sign_out), ThemeColors.Error, callbacks[0]::invoke)
        // A refused sign-out leaves its reason here; the release dialog shows its own.
        if (stopMessage != null && state.stopDialog == null) {
            Text(stopMessage, color = Color(ThemeColors.Error.toULong()), style = MaterialTheme.typography.bodyMedium)
        }
    }

    if (state.showSignOutConfirm) {
        AlertDialog(
            onDismissRequest = callbacks[5]::invoke,
            confirmButton = { TextButton(onClick = viewModel::signOut, content = uncheckedCast(SettingsComposables.signOutButtonText)) },
            dismissButton = uncheckedCast(SignOutDialogContent(viewModel, 0)),
            icon = uncheckedCast(SettingsComposables.signOutIcon),
            title = uncheckedCast(SettingsComposables.signOutTitle),
            text = uncheckedCast(SettingsComposables.signOutText),
        )
    }
    if (state.showProfilePicker) {
        AlertDialog(
            onDismissRequest = callbacks[4]::invoke,
            confirmButton = {
                TextButton(onClick = callbacks[4]::invoke, content = uncheckedCast(SettingsComposables.pickerCloseButtonText))
            },
            title = { Text(stringResource(R.string.settings_pick_profile)) },
            text = {
                Column {
                    @Suppress("UNCHECKED_CAST")
                    for (profile in state.profiles as List<ProfileItem>) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { viewModel.selectProfile(profile) }
                                .padding(vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(
                                selected = profile.profileId == state.selectedProfile?.profileId,
                                onClick = { viewModel.selectProfile(profile) },
                            )
                            Text(profile.displayName)
                        }
                    }
                }
            },
        )
    }
    if (state.showCrash && state.lastCrash != null) {
        AlertDialog(
            onDismissRequest = { viewModel.setShowCrash(false) },
            confirmButton = {
                TextButton(onClick = { viewModel.setShowCrash(false) }, content = uncheckedCast(SettingsComposables.okButtonText))
            },
            title = uncheckedCast(SettingsComposables.lastCrashTitle),
            text = uncheckedCast(MessageContent(state.lastCrash, 3)),
        )
    }
    state.stopDialog?.let { page ->
        AlertDialog(
            onDismissRequest = callbacks[6]::invoke,
            confirmButton = uncheckedCast(SetupListLambda(page, viewModel, context, uiState, 2)),
            dismissButton = uncheckedCast(SignOutDialogContent(viewModel, 1)),
            title = uncheckedCast(ReleaseLabelContent(page, 0)),
            text = {
                Column {
                    uncheckedCast<@Composable () -> Unit>(ReleaseLabelContent(page, 1))()
                    if (stopMessage != null) {
                        Spacer(Modifier.height(12.dp))
                        Text(stopMessage, color = Color(ThemeColors.Error.toULong()))
                    }
                }
            },
        )
    }
}

/**
 * One tappable row: an icon in [tint] (Color's packed long) and a label.
 */
@Composable
fun IconRow(icon: ImageVector, label: String, tint: Long = AppColors.accent, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = Color(tint.toULong()))
        Spacer(Modifier.width(14.dp))
        Text(label, color = TextPrimary, style = MaterialTheme.typography.bodyLarge)
    }
}

/** A titled card of the screen. */
@Composable
private fun Section(title: Int, body: @Composable ColumnScope.() -> Unit) {
    Text(
        stringResource(title),
        modifier = Modifier.padding(top = 12.dp, bottom = 6.dp),
        color = TextSecondary,
        style = MaterialTheme.typography.labelLarge,
    )
    Surface(shape = RoundedCornerShape(16.dp), color = CardBackground, modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(12.dp), content = body)
    }
}

/** The protection state's label, as home and settings show it. */
internal fun protectionLabel(state: ProtectionState): Int = when (state) {
    is VpnStateConnected -> R.string.notification_title
    VpnStateStarting -> R.string.home_status_starting
    is VpnStateError -> R.string.protection_stopped_title
    VpnStateIdle -> R.string.reopen_title
}

/**
 * [value] as a function type, checking its class only: a cast to the function type itself would
 * count [value]'s arity by the first FunctionN it implements, and a ComposableLambda implements
 * them all.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> uncheckedCast(value: Any): T = value as T

/*
 * The home screen (route "home"): the selected profile's protection status, turning protection on
 * (the system's VPN consent, then the VPN service and the watchdog) and off (unless the guard holds
 * it), the three protection modes and what each needs from the phone, and the ways on to settings,
 * the setup guides, the FAQ and About. The Java callbacks of app/icons do the work:
 * ClickLambda (VPN consent and start, the Private DNS copy), VpnSetupAction (turning off and the
 * settings screens of the steps), ModeAction (choosing a mode, re-checking the permissions),
 * RetryRequestEffect (starting again after a failure) and NotificationPermissionEffect.
 *
 * The parts the Java restart lambdas recompose (Overview, Banner, Timestamp, Summary,
 * CheckableItem, Details, Spinner, PermissionSteps, SetupContent) take the composer by hand, as
 * compiled composables do, and hand that restart lambda to their recompose scope.
 */
@file:JvmName("DomainScreens")
@file:JvmMultifileClass

package app.screens

import accessibility.ServiceHelp
import accessibility.ServiceRow
import accessibility.ServiceStatus
import accessibility.ServiceSwitch
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.VpnLock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.filter.AppFilter
import app.handler.CallbackLambda
import app.icons.ModeAction
import app.icons.CheckItem
import app.icons.CheckableItemContent
import app.icons.ClickLambda
import app.icons.ContentWrapperLambda
import app.icons.DashboardViewModel
import app.icons.ItemListContent
import app.icons.ListItemComposable
import app.icons.NotificationPermissionEffect
import app.icons.ProtectionMode
import app.icons.EnableProtectionJob
import app.icons.RetryRequestEffect
import app.icons.ScreenComposable
import app.icons.SetupListLambda
import app.icons.SetupScreenLambda
import app.icons.StatefulComposable
import app.icons.TimestampComposable
import app.icons.ToggleComposable
import app.icons.ButtonComposable
import app.icons.HomeHeader
import app.icons.ClockTickJob
import app.icons.SettingsLinkAction
import app.icons.TextFieldStateEffect
import app.icons.VpnSetupAction
import app.icons.VpnUiState
import app.permission.PermissionRequestContract
import app.render.ObserveLifecycle
import app.setup.PermissionStepsScreen
import app.ui.compose.compose
import app.ui.compose.protectionLabel
import app.ui.compose.uncheckedCast
import app.login.StateSetter
import app.vpn.model.VpnStateConnected
import app.vpn.model.VpnStateError
import app.vpn.model.VpnStateIdle
import app.vpn.model.VpnStateStarting
import com.torrolin.protect.R
import com.torrolin.protect.domain.model.StopReason
import kotlinx.coroutines.launch
import theme.Brand
import theme.CardBackground
import theme.ChosenBackground
import theme.CompletedColor
import theme.PrimarySoft
import theme.TextMuted
import theme.TextPrimary
import theme.TextSecondary
import java.text.DateFormat
import java.util.Date

/**
 * The route's screen. [onCustomize] gets the selected profile's id (the recustomize/{id} route).
 */
@Composable
fun DashboardScreen(
    onSettings: () -> Unit,
    onSetup: () -> Unit,
    onFaq: () -> Unit,
    onAbout: () -> Unit,
    onCustomize: (String) -> Unit,
    viewModel: DashboardViewModel,
) {
    val context = LocalContext.current
    // The view model's state as the callbacks read it (TextFieldStateEffect, RetryRequestEffect).
    val uiState = remember(viewModel) { mutableStateOf(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
    val state = uiState.value

    // The system's VPN consent; its answer starts the VPN (CallbackLambda kind 2).
    @Suppress("UNCHECKED_CAST")
    val consent = rememberLauncherForActivityResult(
        PermissionRequestContract(1) as ActivityResultContract<Any?, Any?>,
        CallbackLambda(viewModel, 2, context) as (Any?) -> Unit,
    )
    @Suppress("UNCHECKED_CAST")
    val notifications = rememberLauncherForActivityResult(PermissionRequestContract(0) as ActivityResultContract<Any?, Any?>) {}
    LaunchedEffect(Unit, block = uncheckedCast(NotificationPermissionEffect(notifications, null)))
    // Permissions granted in the settings screens count as soon as the screen is back.
    ObserveLifecycle(uncheckedCast(remember(viewModel) { ModeAction(viewModel, 0) }))

    val start = remember(viewModel, consent) { ClickLambda(viewModel, context, consent, 1) }
    // Set by the person's own start, cleared by their stop: a start that did not take is retried.
    val startRequested = remember { mutableStateOf(false) }
    val retries = remember { mutableIntStateOf(0) }
    LaunchedEffect(
        state.status, startRequested.value,
        block = uncheckedCast(RetryRequestEffect(viewModel, start, uiState, startRequested, retries, null)),
    )

    val onStart: () -> Unit = remember(start) { { startRequested.value = true; start.invoke() } }
    val stop = remember(viewModel) { VpnSetupAction(viewModel, context, 0) }
    val onStop: () -> Unit = remember(stop) { { startRequested.value = false; stop.invoke() } }
    val onCustomizeProfile = uncheckedCast<() -> Unit>(remember(viewModel) { TextFieldStateEffect(uiState, onCustomize) })
    val showSteps = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        HomeHeader(currentComposer, 0)
        Overview(
            state, onStart, onStop, onCustomizeProfile,
            uncheckedCast(remember(viewModel) { ModeAction(viewModel, 4) }),
            uncheckedCast(remember(viewModel) { ModeAction(viewModel, 3) }),
            uncheckedCast(remember(viewModel) { ModeAction(viewModel, 5) }),
            { viewModel.clearError(null) },
            currentComposer, 0,
        )
        ServiceHelp(onSetup, currentComposer, 0)
        Column(modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(CardBackground)) {
            NavigationRow(Icons.Filled.Settings, stringResource(R.string.settings_title), onSettings)
            NavigationRow(Icons.AutoMirrored.Filled.HelpOutline, stringResource(R.string.faq_title), onFaq)
            NavigationRow(Icons.Filled.Info, stringResource(R.string.about_title), onAbout)
        }
    }

    when (state.pendingMode) {
        ProtectionMode.Guard -> SetupContent(
            uncheckedCast(remember(viewModel) { ModeAction(viewModel, 0) }),
            {
                viewModel.viewModelScope.launch { EnableProtectionJob(viewModel).execute() }
                viewModel.selectMode(null)
            },
            { show: Boolean -> showSteps.value = show },
            uncheckedCast(remember(viewModel) { ModeAction(viewModel, 1) }),
            viewModel,
            currentComposer, 0,
        )
        ProtectionMode.AlwaysOn -> Details(
            stringResource(R.string.home_mode_always_on),
            stringResource(R.string.home_always_on_text),
            uncheckedCast(remember(viewModel) { VpnSetupAction(viewModel, context, 7) }),
            uncheckedCast(remember(viewModel) { ModeAction(viewModel, 2) }),
            null, stringResource(R.string.home_always_on_hint), null,
            currentComposer, 0, 16 or 64,
        )
        ProtectionMode.Dns -> {
            val copied = stringResource(R.string.home_dns_copied)
            Details(
                stringResource(R.string.home_mode_dns),
                stringResource(R.string.home_dns_text),
                uncheckedCast(remember(viewModel, copied) { ClickLambda(viewModel, context, copied, 0) }),
                uncheckedCast(remember(viewModel) { ModeAction(viewModel, 6) }),
                state.profile?.dnsHostname, stringResource(R.string.home_dns_hint), null,
                currentComposer, 0, 64,
            )
        }
        null -> {}
    }
    if (showSteps.value) {
        PermissionStepsScreen(
            state.setupStep, state.permissionRestricted,
            uncheckedCast(remember(viewModel) { VpnSetupAction(viewModel, context, 4) }),
            uncheckedCast(remember(viewModel) { VpnSetupAction(viewModel, context, 6) }),
            uncheckedCast(remember(viewModel) { ModeAction(viewModel, 0) }),
            uncheckedCast(StateSetter(showSteps, 0)),
            currentComposer, 0,
        )
    }
}

/**
 * The protection card: the profile, the status (Spinner while starting, the since-time when
 * connected, why it stopped), the switch (ProtectionSwitch), a failure to open a settings screen
 * (Banner), the Private DNS warning, and the three modes (Summary). The callbacks keep
 * ScreenComposable's order.
 */
fun Overview(
    state: VpnUiState,
    onStart: () -> Unit,
    onStop: () -> Unit,
    onCustomize: () -> Unit,
    onGuard: () -> Unit,
    onAlwaysOn: () -> Unit,
    onDns: () -> Unit,
    onDismissError: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1853216187)
    composer.compose {
        val context = LocalContext.current
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(CardBackground)
                    .padding(18.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                val status = state.status
                val on = status is VpnStateConnected
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .size(44.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .background(if (on) ChosenBackground else PrimarySoft),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(Icons.Filled.Shield, null, Modifier.size(26.dp), tint = if (on) CompletedColor else Brand)
                    }
                    Spacer(Modifier.width(12.dp))
                    Text(
                        stringResource(protectionLabel(status)),
                        color = TextPrimary,
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
                when (status) {
                    is VpnStateConnected -> {
                        Timestamp(status.since, currentComposer, 0)
                        Text(
                            stringResource(if (status.native) R.string.home_via_private_dns else R.string.home_via_vpn),
                            color = TextSecondary,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    VpnStateStarting -> Spinner(onStop, currentComposer, 0)
                    is VpnStateError -> Text(
                        stringResource(
                            when (status.reason) {
                                StopReason.Revoked -> R.string.home_stopped_revoked
                                StopReason.Killed -> R.string.home_stopped_killed
                                else -> R.string.home_stopped_error
                            },
                        ),
                        color = TextSecondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    VpnStateIdle -> {}
                }
                val profile = state.profile
                ServiceRow(profile?.displayName ?: stringResource(R.string.home_no_profile), onCustomize) {
                    if (profile != null) {
                        Text(stringResource(R.string.home_customize), color = Brand, style = MaterialTheme.typography.labelLarge)
                    }
                }
                ProtectionSwitch(state, onStart, onStop)
                state.error?.let { Banner(stringResource(it), onDismissError, currentComposer, 0) }
            }
            if (state.privateDnsMismatch) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(CardBackground)
                        .padding(16.dp),
                ) {
                    uncheckedCast<@Composable () -> Unit>(remember(context) { SetupScreenLambda(SettingsLinkAction(context, 0), 4) })()
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.home_modes_title), color = TextPrimary, style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.home_modes_hint), color = TextSecondary, style = MaterialTheme.typography.bodyMedium)
                Summary(
                    Icons.Filled.Lock, stringResource(R.string.home_mode_guard), onGuard, Modifier,
                    stringResource(R.string.home_mode_guard_text), state.enabled, currentComposer, 0, 0,
                )
                Summary(
                    Icons.Filled.VpnLock, stringResource(R.string.home_mode_always_on), onAlwaysOn, Modifier,
                    stringResource(R.string.home_mode_always_on_text), state.alwaysOnDone, currentComposer, 0, 0,
                )
                Summary(
                    Icons.Filled.Dns, stringResource(R.string.home_mode_dns), onDns, Modifier,
                    stringResource(R.string.home_mode_dns_text), state.dnsSelectable, currentComposer, 0, 0,
                )
            }
        }
    }
    composer.endRestartGroup()?.updateScope(
        uncheckedCast(ScreenComposable(state, onStart, onStop, onCustomize, onGuard, onAlwaysOn, onDns, onDismissError, changed)),
    )
}

/**
 * The switch of the protection card: the on/off switch row (ServiceSwitch) while protection is
 * not committed, and what turning it off takes while the guard holds it (NoticeCard).
 */
@Composable
fun ProtectionSwitch(state: VpnUiState, onStart: () -> Unit, onStop: () -> Unit) {
    if (state.enabled) {
        NoticeCard(
            stringResource(R.string.home_committed_title),
            stringResource(R.string.home_committed_text),
            stringResource(R.string.home_committed_hint),
        )
    } else {
        ServiceSwitch(onStart, onStop, AppFilter(state.status !is VpnStateIdle && state.status !is VpnStateError, state.profile != null))
    }
}

/** A tinted card: a title, a text and a smaller note under them. */
@Composable
fun NoticeCard(title: String, text: String, note: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(PrimarySoft)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(title, color = Brand, style = MaterialTheme.typography.titleSmall)
        Text(text, color = TextPrimary, style = MaterialTheme.typography.bodyMedium)
        Text(note, color = TextSecondary, style = MaterialTheme.typography.bodySmall)
    }
}

/** A row that leads elsewhere: an icon, a label and an arrow. */
@Composable
fun NavigationRow(icon: ImageVector, label: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(22.dp), tint = Brand)
        Spacer(Modifier.width(12.dp))
        Text(label, modifier = Modifier.weight(1f), color = TextPrimary, style = MaterialTheme.typography.bodyLarge)
        Icon(Icons.Filled.ChevronLeft, null, Modifier.size(20.dp), tint = TextMuted)
    }
}

/** A message with a button that closes it. */
fun Banner(message: String, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1470893462)
    composer.compose {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.errorContainer)
                .padding(start = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(message, Modifier.weight(1f), color = MaterialTheme.colorScheme.onErrorContainer, style = MaterialTheme.typography.bodyMedium)
            ActionButton(Icons.Filled.Close, stringResource(R.string.settings_picker_close), onDismiss)
        }
    }
    composer.endRestartGroup()?.updateScope(uncheckedCast(StatefulComposable(changed, 0, onDismiss, message)))
}

/**
 * Since when protection runs: the time it started and the minutes since, kept current by a
 * 30-second clock (ClockTickJob).
 */
fun Timestamp(since: Long, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2041707285)
    composer.compose {
        val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
        LaunchedEffect(Unit) { ClockTickJob(now).execute() }
        val minutes = ((now.longValue - since).coerceAtLeast(0L) / 60_000L).toInt()
        Text(
            stringResource(R.string.home_since, DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(since)), minutes),
            color = TextSecondary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
    composer.endRestartGroup()?.updateScope(uncheckedCast(TimestampComposable(since, changed)))
}

/**
 * One protection mode: its icon, name and what it does, marked when it is set up; a tap opens
 * what it needs. [defaults] is the compiled call's mask: 8 takes the default modifier, 16 no
 * subtitle, 32 not done.
 */
fun Summary(
    icon: ImageVector,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier?,
    subtitle: String?,
    done: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-612381350)
    val modifier1 = if (defaults and 8 != 0) Modifier else modifier ?: Modifier
    val subtitle1 = if (defaults and 16 != 0) null else subtitle
    val done1 = defaults and 32 == 0 && done
    composer.compose {
        Row(
            modifier = modifier1
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(CardBackground)
                .clickable(onClick = onClick)
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, null, Modifier.size(24.dp), tint = Brand)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = TextPrimary, style = MaterialTheme.typography.titleSmall)
                if (subtitle1 != null) {
                    Text(subtitle1, color = TextSecondary, style = MaterialTheme.typography.bodySmall)
                }
            }
            if (done1) {
                Icon(Icons.Filled.CheckCircle, stringResource(R.string.home_mode_done), Modifier.size(22.dp), tint = CompletedColor)
            }
        }
    }
    composer.endRestartGroup()?.updateScope(uncheckedCast(ToggleComposable(icon, title, onClick, modifier, subtitle, done, changed, defaults)))
}

/** One step of the guard's checklist: done, or a tap that opens what it needs. */
fun CheckableItem(checked: Boolean, label: String, hint: String, onClick: (() -> Unit)?, composer: Composer, changed: Int) {
    composer.startRestartGroup(760144531)
    composer.compose {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                if (checked) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
                null,
                Modifier.size(22.dp),
                tint = if (checked) CompletedColor else TextMuted,
            )
            Spacer(Modifier.width(10.dp))
            Column {
                Text(label, color = TextPrimary, style = MaterialTheme.typography.bodyLarge)
                Text(hint, color = TextSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
    composer.endRestartGroup()?.updateScope(uncheckedCast(CheckableItemContent(checked, label, hint, onClick, changed)))
}

/**
 * A mode's dialog: [name] as its title, then [text], [boxed] (a value to set, in a box), [hint]
 * and a button from [action] (SetupListLambda case 1); the confirm button runs [onConfirm], the
 * other [onDismiss]. [defaults] is the compiled call's mask: 16, 32 and 64 leave out the boxed
 * value, the hint and the action.
 */
fun Details(
    name: String,
    text: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    boxed: String?,
    hint: String?,
    action: Pair<String, () -> Unit>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-196540712)
    val boxed1 = if (defaults and 16 != 0) null else boxed
    val hint1 = if (defaults and 32 != 0) null else hint
    val action1 = if (defaults and 64 != 0) null else action
    composer.compose {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = uncheckedCast(remember(onConfirm) { SetupScreenLambda(onConfirm, 2) }),
            dismissButton = uncheckedCast(remember(onDismiss) { SetupScreenLambda(onDismiss, 3) }),
            title = { Text(name) },
            text = uncheckedCast(SetupListLambda(text, boxed1, hint1, action1, 1)),
        )
    }
    composer.endRestartGroup()?.updateScope(
        uncheckedCast(ListItemComposable(name, text, onConfirm, onDismiss, boxed, hint, action, changed, defaults)),
    )
}

/** A start under way: a spinner, its text and a button that stops it. */
fun Spinner(onCancel: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1119027455)
    composer.compose {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            Spacer(Modifier.width(12.dp))
            Text(stringResource(R.string.home_starting_text), Modifier.weight(1f), color = TextSecondary, style = MaterialTheme.typography.bodyMedium)
            TextButton(onCancel) { Text(stringResource(R.string.settings_cancel)) }
        }
    }
    composer.endRestartGroup()?.updateScope(uncheckedCast(ButtonComposable(changed, 0, onCancel)))
}

/**
 * Android holds back this app's settings (restricted settings): why, and a button that shows the
 * permission steps.
 */
fun PermissionSteps(onShow: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1507402770)
    composer.compose {
        NoticeCard(
            stringResource(R.string.perm_steps_title),
            stringResource(R.string.home_steps_restricted),
            stringResource(R.string.perm_steps_after),
        )
        TextButton(onShow) { Text(stringResource(R.string.home_steps_show)) }
    }
    composer.endRestartGroup()?.updateScope(uncheckedCast(ButtonComposable(changed, 1, onShow)))
}

/**
 * The guard mode's dialog: its checklist (ItemListContent mode 0) of usage access and overlay
 * (the permission steps, opened through [showSteps]), device admin, the battery exemption and
 * the vendor's autostart, a re-check ([onRecheck], ServiceStatus), and once every step is done the
 * card whose button turns the guard on ([onTurnOn], SetupScreenLambda case 1).
 */
fun SetupContent(
    onRecheck: () -> Unit,
    onTurnOn: () -> Unit,
    showSteps: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    viewModel: DashboardViewModel,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1393734539)
    composer.compose {
        val context = LocalContext.current
        // DashboardScreen collects the view model's state and calls this again with each value.
        val state = viewModel.uiState.value
        val items = buildList {
            add(
                CheckItem(
                    state.usageAndOverlayAllowed, stringResource(R.string.home_step_permissions),
                    stringResource(R.string.home_step_permissions_hint),
                ) { showSteps(true) },
            )
            add(
                CheckItem(
                    state.deviceAdminActive, stringResource(R.string.home_step_admin), stringResource(R.string.home_step_admin_hint),
                    uncheckedCast(remember(viewModel) { VpnSetupAction(viewModel, context, 1) }),
                ),
            )
            add(
                CheckItem(
                    viewModel.powerSettings.isIgnoringBatteryOptimizations(), stringResource(R.string.home_step_battery),
                    stringResource(R.string.home_step_battery_hint), uncheckedCast(remember(viewModel) { VpnSetupAction(viewModel, context, 2) }),
                ),
            )
            state.manufacturerLabel?.let { maker ->
                add(
                    CheckItem(
                        state.vendorAutostartDone, stringResource(R.string.home_step_autostart, maker),
                        stringResource(R.string.home_step_autostart_hint), uncheckedCast(remember(viewModel) { VpnSetupAction(viewModel, context, 3) }),
                    ),
                )
            }
        }
        val done = items.count { it.checked }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = uncheckedCast(remember(onDismiss) { SetupScreenLambda(onDismiss, 3) }),
            title = { Text(stringResource(R.string.home_mode_guard)) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    uncheckedCast<@Composable () -> Unit>(ItemListContent(done, items))()
                    if (state.permissionRestricted && !state.usageAndOverlayAllowed) {
                        PermissionSteps({ showSteps(true) }, currentComposer, 0)
                    }
                    ServiceStatus(onRecheck, currentComposer, 0)
                    if (done == items.size && !state.enabled) {
                        uncheckedCast<@Composable () -> Unit>(remember(onTurnOn) { SetupScreenLambda(onTurnOn, 1) })()
                    }
                }
            },
        )
    }
    composer.endRestartGroup()?.updateScope(
        uncheckedCast(ContentWrapperLambda(onRecheck, onTurnOn, showSteps, onDismiss, viewModel, changed)),
    )
}

/** An icon button whose [label] is its content description. */
@Composable
fun ActionButton(icon: ImageVector, label: String, onClick: () -> Unit) {
    IconButton(onClick) { Icon(icon, label, tint = TextSecondary) }
}

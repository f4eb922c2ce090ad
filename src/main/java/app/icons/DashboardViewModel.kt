/*
 * The home screen: mirrors the VPN state, the selected profile, the commitment and the done marks
 * of the always-on and autostart steps into VpnUiState, checks the guard mode's permissions
 * (PermissionCheckJob) and remembers which protection mode's setup is open. The Java
 * callbacks of the home screen (ModeAction, ClickLambda, VpnSetupAction ...) read its services
 * and state as fields and run the steps themselves.
 */
package app.icons

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.guard.AppGuard
import app.profile.ProfileRepository
import app.protection.AuthRepository
import app.vpn.core.PowerSettingsHelper
import app.vpn.core.PrivateDnsChecker
import app.vpn.core.VpnServiceController
import com.torrolin.protect.R
import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.domain.model.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DashboardViewModel(
    @JvmField val vpnController: VpnServiceController,
    @JvmField val profileRepository: ProfileRepository,
    auth: AuthRepository,
    @JvmField val privateDns: PrivateDnsChecker,
    @JvmField val powerSettings: PowerSettingsHelper,
    @JvmField val storage: ProtectionStore,
    @JvmField val guard: AppGuard,
) : ViewModel() {
    @JvmField
    val state = MutableStateFlow(VpnUiState.initial())

    @JvmField
    val uiState: StateFlow<VpnUiState> = state.asStateFlow()

    /** The signed-in account, for the screen's header. */
    val account: Flow<Account?> = auth.account

    /**
     * Set when a settings screen was opened for a step. The next permission check (run when the
     * screen comes back) then settles the open mode: closed when every step is done, the guard
     * steps again otherwise.
     */
    @JvmField
    var forceRefresh = false

    /**
     * Latched once the restricted-settings app-op was seen blocking usage access, so the steps
     * keep the "allow restricted settings" hint after the app-op changes.
     */
    var restricted = false

    init {
        viewModelScope.launch {
            vpnController.state.collect { s -> state.update { it.copy(status = s) } }
        }
        viewModelScope.launch {
            profileRepository.selectedProfile.collect { p -> state.update { it.copy(profile = p) } }
        }
        viewModelScope.launch {
            guard.enabledFlow.collect { e -> state.update { it.copy(enabled = e) } }
        }
        viewModelScope.launch {
            storage.alwaysOnDone.collect { d -> state.update { it.copy(alwaysOnDone = d) } }
        }
        viewModelScope.launch {
            storage.vendorAutostartDone.collect { d -> state.update { it.copy(vendorAutostartDone = d) } }
        }
        // The profiles are fetched again on every visit, so a profile created or renamed on the
        // server reaches the VPN without a new sign-in.
        viewModelScope.launch { FetchProfilesJob(this@DashboardViewModel).execute() }
        viewModelScope.launch(block = PermissionCheckJob(this, false, null))
    }

    /** Opens the setup dialog of [mode]; null closes it. */
    fun selectMode(mode: ProtectionMode?) {
        state.update { it.copy(pendingMode = mode) }
    }

    /**
     * Clears the shown error. VpnSetupAction passes null for [ignored], an argument this method
     * does not read.
     */
    fun clearError(@Suppress("UNUSED_PARAMETER") ignored: Any?) {
        state.update { it.copy(error = null) }
    }

    /**
     * Opens a system screen for a setup step. The guard is snoozed so it does not cover that
     * screen, and the check after coming back is forced; a screen that does not open shows an
     * error.
     */
    fun openIntent(context: Context, intent: Intent) {
        onSettingsOpened()
        if (!PowerSettingsHelper.tryStart(context, intent)) {
            state.update { it.copy(error = R.string.error_open_settings) }
        }
    }

    /** The bookkeeping of every step that leaves for a settings screen. */
    fun onSettingsOpened() {
        forceRefresh = true
        guard.snooze()
    }
}

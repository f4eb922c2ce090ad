/*
 * The settings screen: account, VPN state, commitment lock, profile list and selection (merged by
 * SnapshotCollector and SettingsStateReducer into SettingsUiState), the sign-out, profile-picker,
 * crash and release dialogs, and the last crash report. The release itself runs in ReleaseRequestJob and
 * OpenVpnSettingsJob.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.guard.AppGuard
import app.profile.ProfileRepository
import app.protection.AuthRepository
import app.protection.ProtectionRepository
import app.vpn.core.CrashReporter
import app.vpn.core.VpnServiceController
import app.vpn.model.ProfileItem
import com.torrolin.protect.R
import com.torrolin.protect.data.remote.DeviceSuccess
import com.torrolin.protect.domain.model.Account
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val auth: AuthRepository,
    internal val vpnController: VpnServiceController,
    internal val protection: ProtectionRepository,
    private val profiles: ProfileRepository,
    crashReporter: CrashReporter,
    internal val guard: AppGuard,
) : ViewModel() {
    /** The dialogs and messages; the reducer lays the stored data over it. */
    private val local = MutableStateFlow(SettingsUiState(crashReporter.crashFile().takeIf { it.isFile }?.readText(), 0))

    /**
     * How many hours (rounded up) the commitment period still ran when the last release request
     * was refused (ReleaseRequestJob); the refusal's message names them.
     */
    val releaseLockedHours = MutableStateFlow(0L)

    /** The account's profiles as last fetched; the store keeps the same list. */
    private val profileList = MutableStateFlow<List<ProfileItem>>(emptyList())

    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<SettingsUiState> = combine(
        combine(
            auth.account,
            vpnController.state,
            guard.enabledFlow,
            profileList,
            profiles.selectedProfile,
            SnapshotCollector(null) as suspend (Account?, Any?, Boolean, List<ProfileItem>, ProfileItem?) -> SettingsSnapshot,
        ),
        local,
        SettingsStateReducer(3, null) as suspend (SettingsSnapshot, SettingsUiState) -> SettingsUiState,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, local.value)

    init {
        viewModelScope.launch {
            val result = profiles.fetchProfiles()
            if (result is DeviceSuccess) profileList.value = result.data
        }
    }

    fun setShowSignOutConfirm(show: Boolean) = update { it.with(showSignOutConfirm = show) }

    fun dismissSignOut() = setShowSignOutConfirm(false)

    fun setShowProfilePicker(show: Boolean) = update { it.with(showProfilePicker = show) }

    fun setShowCrash(show: Boolean) = update { it.with(showCrash = show) }

    /** Opens the release dialog on [state]'s page, or closes it with null; an old message goes. */
    fun setReleaseRequestState(state: ReleaseRequestState?) =
        update { it.with(stopDialog = state, stopMessage = null) }

    /**
     * Makes [profile] the one the VPN protects and closes the picker.
     */
    fun selectProfile(profile: ProfileItem) {
        update { it.with(showProfilePicker = false) }
        viewModelScope.launch { profiles.selectProfile(profile.profileId) }
    }

    /**
     * Signs out unless protection is committed (signing out would stop it around the release):
     * the VPN stops, the session goes, and signedOut sends the screen to the login.
     */
    fun signOut() {
        if (uiState.value.locked) {
            update { it.with(showSignOutConfirm = false, stopMessage = R.string.release_still_locked) }
            return
        }
        viewModelScope.launch {
            vpnController.disconnect()
            auth.signOut()
            update { it.with(showSignOutConfirm = false, signedOut = true) }
        }
    }

    internal fun update(change: (SettingsUiState) -> SettingsUiState) = local.update(change)
}

/**
 * Rebuilds the state with the named fields changed. SettingsUiState.copy cannot set lastCrash,
 * so the constructor is used; the stored data is replaced by the reducer anyway.
 */
internal fun SettingsUiState.with(
    showSignOutConfirm: Boolean = this.showSignOutConfirm,
    signedOut: Boolean = this.signedOut,
    showProfilePicker: Boolean = this.showProfilePicker,
    showCrash: Boolean = this.showCrash,
    stopDialog: ReleaseRequestState? = this.stopDialog,
    stopBusy: Boolean = this.stopBusy,
    stopMessage: Int? = this.stopMessage,
) = SettingsUiState(
    account, protection, showSignOutConfirm, signedOut, locked, profiles, selectedProfile,
    showProfilePicker, lastCrash, showCrash, releaseRequestedAt, stopDialog, stopBusy, stopMessage,
)

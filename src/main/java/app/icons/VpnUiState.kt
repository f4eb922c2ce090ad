/*
 * What the home screen shows: the VPN's state and profile, whether protection is committed, the
 * permission steps of the guard mode, the vendor and Private DNS details, the done marks of the
 * always-on and autostart steps, and the protection mode whose setup is open. DashboardViewModel
 * holds it; the Java callbacks replace it through the masked copy.
 */
package app.icons

import app.vpn.model.ProfileItem
import app.vpn.model.ProtectionState
import app.vpn.model.VpnStateConnected
import app.vpn.model.VpnStateIdle
import app.vpn.model.VpnStateStarting

data class VpnUiState(
    /** The VPN service's state as VpnServiceController publishes it. */
    @JvmField val status: ProtectionState,
    /** The selected profile, null when none is stored. */
    @JvmField val profile: ProfileItem?,
    /** The string resource of a failure to show (a settings screen that did not open), or null. */
    @JvmField val error: Int?,
    /** Protection is committed (AppGuard.enabledFlow): turning it off then goes through the release in settings. */
    @JvmField val enabled: Boolean,
    /** The system Private DNS names another host than the profile's. */
    @JvmField val privateDnsMismatch: Boolean,
    /** The app's device admin is active (AppGuard.isDeviceAdminActive, as PermissionCheckJob last read it). */
    @JvmField val deviceAdminActive: Boolean,
    @JvmField val usageAndOverlayAllowed: Boolean,
    /** The guard mode's next permission step. */
    @JvmField val setupStep: GuardSetupStep,
    /** The restricted-settings app-op was seen blocking the usage-access switch. */
    @JvmField val permissionRestricted: Boolean,
    /** PowerSettingsHelper's lazy manufacturer had been detected when PermissionCheckJob last ran. */
    @JvmField val manufacturerDetected: Boolean,
    /** The vendor's name, or null for an unknown vendor. */
    @JvmField val manufacturerLabel: String?,
    /** The system Private DNS already names the profile's host, so the Dns mode can be chosen. */
    @JvmField val dnsSelectable: Boolean,
    @JvmField val alwaysOnDone: Boolean,
    @JvmField val vendorAutostartDone: Boolean,
    /** The protection mode whose setup dialog is open, or null. */
    @JvmField val pendingMode: ProtectionMode?,
) {
    /**
     * Protection is committed, so home starts it again, at most twice (RetryRequestEffect), when it
     * stopped by a failure or a start did not take.
     */
    @JvmField
    val retryEnabled: Boolean = enabled

    /** There is a profile to protect with and the VPN is neither starting nor connected. */
    fun canRetry(): Boolean = profile != null && status !is VpnStateStarting && status !is VpnStateConnected

    companion object {
        fun initial() = VpnUiState(
            VpnStateIdle, null, null, false, false, false, false, GuardSetupStep.UsageAccess, false,
            false, null, false, false, false, null,
        )

        /**
         * The copy ClickLambda and VpnSetupAction call: bit i of [mask] keeps field i of [state]
         * and ignores argument i, so a kept field's argument may be anything (null included).
         */
        @JvmStatic
        fun copy(
            state: VpnUiState,
            status: ProtectionState?,
            profile: ProfileItem?,
            error: Int?,
            enabled: Boolean,
            privateDnsMismatch: Boolean,
            deviceAdminActive: Boolean,
            usageAndOverlayAllowed: Boolean,
            setupStep: GuardSetupStep?,
            permissionRestricted: Boolean,
            manufacturerDetected: Boolean,
            manufacturerLabel: String?,
            dnsSelectable: Boolean,
            alwaysOnDone: Boolean,
            vendorAutostartDone: Boolean,
            pendingMode: ProtectionMode?,
            mask: Int,
        ): VpnUiState {
            fun keeps(i: Int) = mask and (1 shl i) != 0
            return VpnUiState(
                if (keeps(0)) state.status else status!!,
                if (keeps(1)) state.profile else profile,
                if (keeps(2)) state.error else error,
                if (keeps(3)) state.enabled else enabled,
                if (keeps(4)) state.privateDnsMismatch else privateDnsMismatch,
                if (keeps(5)) state.deviceAdminActive else deviceAdminActive,
                if (keeps(6)) state.usageAndOverlayAllowed else usageAndOverlayAllowed,
                if (keeps(7)) state.setupStep else setupStep!!,
                if (keeps(8)) state.permissionRestricted else permissionRestricted,
                if (keeps(9)) state.manufacturerDetected else manufacturerDetected,
                if (keeps(10)) state.manufacturerLabel else manufacturerLabel,
                if (keeps(11)) state.dnsSelectable else dnsSelectable,
                if (keeps(12)) state.alwaysOnDone else alwaysOnDone,
                if (keeps(13)) state.vendorAutostartDone else vendorAutostartDone,
                if (keeps(14)) state.pendingMode else pendingMode,
            )
        }
    }
}

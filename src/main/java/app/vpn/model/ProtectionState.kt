/*
 * What the VPN is doing, as the service reports it through VpnServiceController.emitState and the
 * screens, the watchdog and the guard read it.
 */
package app.vpn.model

import com.torrolin.protect.domain.model.StopReason

sealed interface ProtectionState

/** Not running, after a stop by the person or before any start. */
data object VpnStateIdle : ProtectionState

/** A start is under way: the service is in the foreground and sets up the profile. */
data object VpnStateStarting : ProtectionState

/**
 * Protecting [profile] since [since] (epoch ms). [native] is true when the system Private DNS
 * already points at the profile's host and no tunnel was built.
 */
data class VpnStateConnected(val profile: ProfileItem, val since: Long, val native: Boolean) : ProtectionState

/** Stopped for [reason], other than by the person. */
data class VpnStateError(val reason: StopReason) : ProtectionState

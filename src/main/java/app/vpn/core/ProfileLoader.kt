/*
 * Shuts down the DoT client and clears the stored protected-since time, then reports the
 * profile id with the stop reason. Each failing step is swallowed.
 */
package app.vpn.core

import app.vpn.model.ProfileItem
import com.torrolin.protect.domain.model.StopReason
import com.torrolin.protect.vpn.TorrolinVpnService

suspend fun cleanUpAfterStop(
    service: TorrolinVpnService,
    client: DotClient?,
    profile: ProfileItem?,
    reason: StopReason
) {
    runCatching { client?.shutdown() }
    service.store.setProtectedSince(null)
    runCatching {
        val id = profile?.profileId
        service.devices.reportDevice(id, reason)
    }
}

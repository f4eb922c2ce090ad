/*
 * Shuts down the packet handler and clears the stored protected-since time, then reports the
 * profile id with the stop reason. Each failing step is swallowed.
 */
package app.vpn.core

import app.vpn.model.ProfileItem
import com.torrolin.protect.domain.model.StopReason
import com.torrolin.protect.vpn.TorrolinVpnService

suspend fun profileLoader(
    service: TorrolinVpnService,
    packetHandler: DotClient?,
    profile: ProfileItem?,
    state: StopReason
) {
    runCatching { packetHandler?.shutdown() }
    service.store.setProtectedSince(null)
    runCatching {
        val id = profile?.profileId
        service.devices.reportDevice(id, state)
    }
}

/*
 * Shuts down the packet handler and clears the store, then reports the profile id with the stop
 * reason. Each failing step is swallowed.
 */
package app.vpn.core

import app.vpn.model.ProfileItem
import app.vpn.model.StopReason
import com.torrolin.protect.vpn.TorrolinVpnService

suspend fun profileLoader(
    service: TorrolinVpnService,
    packetHandler: PacketHandler?,
    profile: ProfileItem?,
    state: StopReason
) {
    runCatching { packetHandler?.shutdown() }
    service.store.update(null)
    runCatching {
        val id = profile?.id
        service.devices.reportDevice(id, state)
    }
}

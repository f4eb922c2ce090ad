/*
 * Starts Private DNS watching for the given profile through the service.
 */
package app.vpn.core

import app.vpn.model.ProfileItem
import com.torrolin.protect.vpn.TorrolinVpnService

suspend fun profileApplier(service: TorrolinVpnService, profile: ProfileItem) {
    service.refreshLoop(profile)
}

/*
 * Runs the service's periodic device check for the given profile.
 */
package app.vpn.core

import app.vpn.model.ProfileItem
import com.torrolin.protect.vpn.TorrolinVpnService

suspend fun deviceRefreshLoop(service: TorrolinVpnService, profile: ProfileItem) {
    service.refreshLoop(profile)
}

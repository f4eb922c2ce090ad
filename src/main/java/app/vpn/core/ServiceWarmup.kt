/*
 * Runs the service's warm-up from a coroutine.
 */
package app.vpn.core

import com.torrolin.protect.vpn.TorrolinVpnService

suspend fun serviceWarmup(service: TorrolinVpnService) {
    service.warmUp()
}

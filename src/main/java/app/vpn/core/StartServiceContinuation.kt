/*
 * Hands the wrapped service to TorrolinVpnService.watchPrivateDns from a suspendable invoke.
 */
package app.vpn.core

import com.torrolin.protect.vpn.TorrolinVpnService

internal class StartServiceContinuation(private val service: TorrolinVpnService) {
    suspend fun invoke() {
        TorrolinVpnService.watchPrivateDns(service)
    }
}

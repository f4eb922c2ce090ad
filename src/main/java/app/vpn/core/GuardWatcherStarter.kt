/*
 * Runs the service's guard watcher loop until cancelled.
 */
package app.vpn.core

import com.torrolin.protect.vpn.TorrolinVpnService

suspend fun guardWatcherStarter(service: TorrolinVpnService) {
    service.monitor.watch()
}

/*
 * Starts the service's guard watcher from a coroutine.
 */
package app.vpn.core

import com.torrolin.protect.vpn.TorrolinVpnService

suspend fun guardWatcherStarter(service: TorrolinVpnService) {
    service.monitor.watch()
}

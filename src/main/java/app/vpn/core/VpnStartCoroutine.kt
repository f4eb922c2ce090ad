/*
 * Takes the first selected profile and, if none exists, resets the service to idle and stops it.
 * Otherwise it records the profile and establishes the tunnel. On success it launches the Private
 * DNS and guard watcher jobs and registers one observer for both Private DNS global settings. On
 * failure, unless a stop came meanwhile, it sets an error state and stops.
 */
package app.vpn.core

import android.app.Service
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import com.torrolin.protect.domain.model.StopReason
import app.vpn.model.VpnStateError
import app.vpn.model.VpnStateIdle
import com.torrolin.protect.vpn.TorrolinVpnService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

suspend fun vpnStartCoroutine(service: TorrolinVpnService) {
    val profile = service.repository.selectedProfile.first()
        ?: run {
            Log.w("ShieldVpn", "start aborted: no profile selected", null)
            service.running = false
            service.controller.emitState(VpnStateIdle)
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            service.stopSelf()
            return
        }
    service.activeProfile = profile

    service.setActiveProfileName(profile.displayName)
    // The start mutex keeps two starts from setting up tunnels at the same time.
    val established = service.startMutex.withLock { service.establish(profile) }
    if (established) {
        val scope = service.scope
        service.deviceRefreshJob = scope.launch { deviceRefreshLoop(service, profile) }
        service.guardWatchJob = scope.launch { guardWatcherStarter(service) }
        // Registration happens only when no observer is held yet, so repeated starts do not add
        // duplicates.
        if (service.contentObserver == null) {
            val observer = ChangeObserver(service, Handler(Looper.getMainLooper()), 0)
            try {
                val resolver = service.contentResolver
                resolver.registerContentObserver(
                    Settings.Global.getUriFor("private_dns_mode"), false, observer,
                )
                resolver.registerContentObserver(
                    Settings.Global.getUriFor("private_dns_specifier"), false, observer,
                )
                // The observer is stored only after both registrations succeed, so a failure
                // leaves it null and a later start tries again.
                service.contentObserver = observer
            } catch (e: Throwable) {
                Log.w("ShieldVpn", "could not watch Private DNS", e)
            }
        }
    } else if (service.running) {
        // A stop during establish has already reported its own state and stopped the service.
        service.running = false
        service.controller.emitState(VpnStateError(StopReason.Error))
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }
}

/*
 * Restores VPN protection after a boot broadcast, from a coroutine that outlives onReceive through
 * the pending result. It reads the receiver's store to decide whether protection should come back.
 * It starts the VPN through the receiver's controller only when consent is held, then schedules
 * the watchdog worker. Failures are logged, and the pending result is finished in every case.
 */
package app.vpn.core

import android.content.BroadcastReceiver
import android.content.Context
import com.torrolin.protect.vpn.BootReceiver
import kotlinx.coroutines.flow.first

internal class BootRestoreTask(
    private val receiver: BootReceiver,
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
) {
    suspend fun invoke() {
        try {
            // Protection is restored when it was switched on, or when a sync has already happened.
            // The second flow is only read when the first one is false.
            val store = receiver.store
            val commitmentLocked = store.commitmentLocked.first()
            if (commitmentLocked || store.lastSyncAt.first() != null) {
                val controller = receiver.controller
                // Without consent nothing is started, and no error is logged.
                if (controller.hasConsent()) {
                    if (!controller.startVpn()) {
                        android.util.Log.w(
                            "TorrolinVpn",
                            "boot restore could not start the service; watchdog will retry",
                        )
                    }
                }
            }
            // The watchdog is scheduled whatever the restore outcome, even when protection was
            // never on or the start failed.
            WatchdogScheduler.scheduleWatchdog(context)
        } catch (e: Exception) {
            android.util.Log.e("TorrolinVpn", "boot restore failed", e)
        } finally {
            // Finishing in finally releases the broadcast even when reading the store or starting
            // the VPN throws.
            pendingResult.finish()
        }
    }
}

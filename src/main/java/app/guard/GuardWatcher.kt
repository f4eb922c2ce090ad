/*
 * Polls the foreground activity at a fixed interval. When a settings screen that could revoke the
 * app's access comes to the front, it posts a guard overlay task. Each tick first checks
 * AppGuard's volatile fields, then the screen state, then the permissions, so the usage-events
 * query runs only when a cover could actually be shown. watch loops until its coroutine is
 * cancelled.
 */
package app.guard

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import app.vpn.core.VpnServiceController
import com.torrolin.protect.R
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class GuardWatcher(
    private val context: Context,
    private val guard: AppGuard,
    private val overlay: OverlayController,
    private val controller: VpnServiceController,
) {
    /** Checks the foreground activity every [POLL_MILLIS] while the coroutine is active. */
    suspend fun watch() {
        Log.i("ShieldVpn", "guard watcher started")
        // delay sits outside the try, so cancellation thrown there ends the loop instead of being
        // logged.
        while (currentCoroutineContext().isActive) {
            try {
                checkCoverage()
            } catch (e: Exception) {
                // Never let one tick crash the loop; just try again.
                Log.w("ShieldVpn", "guard tick failed", e)
            }
            delay(POLL_MILLIS)
        }
    }

    /**
     * Covers the protected settings screens with the overlay while protection is on and no
     * snooze or overlay is active.
     */
    private fun checkCoverage() {
        if (!guard.protectionEnabled) {
            return
        }
        // A snoozeUntil of 0 is always in the past, which means no snooze is active.
        if (System.currentTimeMillis() < guard.snoozeUntil) {
            return // snoozed.
        }
        // Prevents a second overlay from being posted while one is on screen.
        if (overlay.overlayView != null) {
            return // an overlay is already showing.
        }
        val power = context.getSystemService(PowerManager::class.java)
        if (power == null || !power.isInteractive) {
            return // screen off.
        }
        // Both permissions are needed: one to read usage events and one to draw the cover.
        if (!guard.hasUsageAccess() || !Settings.canDrawOverlays(guard.context)) {
            return
        }
        val usageStatsManager = context.getSystemService(UsageStatsManager::class.java) ?: return
        val end = System.currentTimeMillis()
        // Example: with end = 10,000,000, only foreground moves between 9,996,000 and 10,000,000
        // count. An app that has been on top longer than four seconds yields no event, and the
        // tick returns.
        val events = usageStatsManager.queryEvents(end - EVENT_WINDOW_MILLIS, end) ?: return
        // A single Event object is refilled by every getNextEvent call, so its fields are copied
        // out immediately.
        val event = UsageEvents.Event()
        var topPackage: String? = null
        var topClass: String? = null
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            // Events come back in time order, so the last MOVE_TO_FOREGROUND kept is the most
            // recent one.
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                topPackage = event.packageName
                topClass = event.className
            }
        }
        if (topPackage == null || topClass == null || topPackage == context.packageName) {
            return // nothing found, or our own app is on top.
        }
        // Matching uses lowercase substrings of the activity class name, so any package's activity
        // whose name contains one of these fragments triggers a cover.
        val className = topClass.lowercase()
        // && binds tighter than ||, so the admin-active check applies only to the deviceadminadd
        // term.
        val guardedScreen = className.contains("deviceadminadd") && guard.isDeviceAdminActive() ||
            className.contains("usageaccess") ||
            className.contains("overlaysettings") ||
            className.contains("drawoverlay") ||
            className.contains("manageoverlay") ||
            // VPN settings only count while the VPN is active.
            className.contains("vpnsettings") && controller.isActive.value == true
        if (!guardedScreen) {
            return
        }
        Log.i("ShieldVpn", "guard: covered ${topClass}")
        // The overlay is created later, on the handler's thread, so overlayView stays null until
        // this task has run.
        overlay.handler.post(
            GuardOverlayTask(
                overlay,
                R.string.guard_cover_title,
                R.string.guard_cover_detail,
                R.string.guard_cover_extra,
                R.string.guard_cover_home,
                LaunchAction(overlay, 1),
            ),
        )
    }

    private companion object {

        /** How often the watcher samples the foreground app, in milliseconds. */
        const val POLL_MILLIS = 700L

        /** How far back the usage events are read on each tick, in milliseconds. */
        const val EVENT_WINDOW_MILLIS = 4_000L
    }
}

/*
 * Decides on each run whether the VPN tunnel ought to be running and either asks the controller to
 * start it or, when VPN consent is missing, reopens the app. doWork wraps runChecks so every path,
 * including an exception, ends in Result.success, so WorkManager never retries a run. Each flow is
 * read once with first(), so decisions use a snapshot rather than watching for changes.
 */
package com.torrolin.protect.vpn

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.torrolin.protect.data.local.ProtectionStore
import app.guard.AppGuard
import kotlinx.coroutines.flow.first
import app.profile.ProfileRepository
import app.vpn.model.VpnStateStarting
import app.vpn.core.VpnServiceController

/**
 * Periodic check that restarts the VPN tunnel when protection should be on.
 *
 * "Should be on" means the store reports protection as turned on, or it holds a
 * last-sync value.
 */
class WatchdogWorker(
    context: Context,
    params: WorkerParameters,
    private val controller: VpnServiceController,
    private val profiles: ProfileRepository,
    private val store: ProtectionStore,
    private val guard: AppGuard,
) : CoroutineWorker(context, params) {

    /**
     * Empty: Java callers name it before calling WatchdogScheduler. The braces end the declaration;
     * without them the `override` on the next line is read as the companion's name.
     */
    companion object {}

    override suspend fun doWork(): Result = try {
        runChecks()
    } catch (e: Exception) {
        // Failures are logged; the worker still reports success.
        Log.e("TorrolinVpn", "watchdog failed", e)
        Result.success()
    }

    /** Internal and named for the JVM so that RunChecksContinuation (its continuation class) reaches it. */
    @JvmName("runChecks")
    internal suspend fun runChecks(): Result {
        // Short-circuits, so lastSyncAt is read only when commitmentLocked gives false. For
        // example, false with a non-null last-sync value still counts as wanted.
        val wanted = store.commitmentLocked.first() || store.lastSyncAt.first() != null
        if (!wanted) return Result.success()

        // A start is already in progress.
        if (controller.state.value is VpnStateStarting) return Result.success()

        if (controller.hasConsent()) {
            // When there is no selected profile, the run ends without attempting a start.
            profiles.selectedProfile.first()
                ?: return Result.success() // no profile is selected
            Log.i("TorrolinVpn", "watchdog: protection is down — restarting")
            if (!controller.startVpn()) {
                Log.w("TorrolinVpn", "watchdog: start refused, likely no battery-optimisation exemption", null)
            }
        } else {
            // VPN consent is gone: bring the app back if protection was turned on.
            Log.w("TorrolinVpn", "watchdog: protection should be on but consent is gone", null)
            // A last-sync value alone does not reopen the app here, unlike the check at the top.
            // The flag is read again, so it reflects its current value.
            if (store.commitmentLocked.first()) guard.reopenApp()
        }
        return Result.success()
    }
}

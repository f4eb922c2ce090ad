/*
 * Holds the volatile protection state that the polling watcher reads, and carries out turning
 * protection on and off. Two coroutines started in init keep enabledFlow and protectionEnabled
 * updated from store flows. Turning protection off is gated by a commitment period. That period is
 * measured against the Date header of a web server, so the device clock plays no part. A
 * successful turn-off also clears the last sync time and removes the device admin. The class also
 * builds settings intents and checks usage-access and admin status. It reopens the app either
 * through an overlay task or by launching it directly.
 */
package app.guard

import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.util.Log
import app.ui.compose.AppOpsHelper
import com.torrolin.protect.MainActivity
import com.torrolin.protect.R
import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.guard.GuardAdminReceiver
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Owns protection on/off, the snooze timer and the guard overlay. */
class AppGuard(
    @JvmField val context: Context,
    private val store: ProtectionStore,
    private val overlay: OverlayController,
) {

    /**
     * SupervisorJob keeps one failing collector from cancelling the other, and IO suits the store
     * reads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val storeFlow = store.protectionSinceEpochMs

    /** Whether protection is on, mirrored for the synchronous watcher. */
    @JvmField
    @Volatile
    var protectionEnabled = true
        /**
         * Written only inside this class: by the init collector and by enableProtection and
         * disableProtection.
         * A field, so that ProtectionFlagCollector (the init collector's Java form) can write it too.
         */

    /** Wall-clock ms until which the guard stays silent (snooze), 0 = inactive. */
    @Volatile
    var snoozeUntil: Long = 0L

    @JvmField
    @Volatile
    var paused: Boolean = false

    /**
     * Starts false and then takes each value emitted by store.commitmentLocked.
     */
    @JvmField
    val enabledFlow = MutableStateFlow(false)

    /**
     * Names the receiver passed to isAdminActive and removeActiveAdmin.
     */
    @JvmField
    val adminComponent = ComponentName(context, GuardAdminReceiver::class.java)

    init {
        // Keep the mirrors fresh for the synchronous watcher.
        scope.launch { store.commitmentLocked.collect { enabledFlow.value = it } }
        // Each emission overwrites protectionEnabled, so a value set by enableProtection or
        // disableProtection holds only until the next emission.
        scope.launch { store.commitmentLocked.collect { protectionEnabled = it } }
    }

    fun snooze() {
        // Example: a call at t starts a silence that lasts until t + 180,000 ms. Calling again
        // restarts the silence from now and does not add to it.
        snoozeUntil = System.currentTimeMillis() + SNOOZE_MILLIS
    }

    /** Opens this app's system details page. */
    fun appDetailsIntent(): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
    }

    /**
     * Turns protection off once [COMMITMENT_MILLIS] have passed since it was turned on, measured
     * against the server date, and gives up the device admin.
     */
    suspend fun disableProtection(): GuardResult {
        // Each early return yields its own result object, so callers tell the outcomes apart by
        // type.
        val since = store.protectionSinceEpochMs.first() ?: return NotStarted
        val serverNow = fetchServerDate() ?: return ServerTimeUnavailable
        // Example: since = 1,000,000 and serverNow = 200,000,000 give 1,000,000 + 259,200,000 −
        // 200,000,000 = 60,200,000 ms, so TooEarly(60,200,000) is returned.
        val remaining = since + COMMITMENT_MILLIS - serverNow
        if (remaining > 0L) {
            return TooEarly(remaining)
        }
        // The store is edited before the in-memory flag and the admin removal, so an exception
        // from edit leaves both unchanged.
        store.setCommitmentLocked(false)
        store.saveLastSyncAt(null)

        protectionEnabled = false
        // A failed admin removal is only logged, and Disabled is still returned.
        runCatching {
            context.getSystemService(DevicePolicyManager::class.java)?.removeActiveAdmin(adminComponent)
        }.onFailure {
            Log.e("ShieldVpn", "could not remove device admin", it)
        }
        return Disabled
    }

    /**
     * Whether Usage Stats access is granted. The watcher needs it to read the foreground
     * app.
     */
    fun hasUsageAccess(): Boolean {
        // Any exception, including one from a system call, is reported as no access.
        return try {
            val appOps = context.getSystemService(AppOpsManager::class.java) ?: return false
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q on, the check goes through AppOpsHelper; older releases use the
                // deprecated string-op call.
                AppOpsHelper.checkOp(appOps, Process.myUid(), context.packageName)
            } else {
                @Suppress("DEPRECATION")
                appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
            }
            // Only MODE_ALLOWED counts as granted; MODE_DEFAULT and every other mode give false.
            mode == AppOpsManager.MODE_ALLOWED
        } catch (e: Throwable) {
            false
        }
    }

    /** Whether the app's device admin is an active device admin. */
    fun isDeviceAdminActive(): Boolean {
        return try {
            // A null DevicePolicyManager makes the comparison with true fail, so the result is
            // false.
            context.getSystemService(DevicePolicyManager::class.java)?.isAdminActive(adminComponent) == true
        } catch (e: Throwable) {
            false
        }
    }

    /** Turns protection back on. */
    suspend fun enableProtection() {
        // Unlike disabling, this applies at once without any server-date check.
        store.setCommitmentLocked(true)

        protectionEnabled = true
    }

    /** Offers to reopen the app through the overlay when allowed; otherwise starts it directly. */
    fun reopenApp() {
        // Posting to the overlay's handler runs the task on that handler's thread, not on the
        // caller's thread.
        if (Settings.canDrawOverlays(context)) {
            overlay.handler.post(
                GuardOverlayTask(
                    overlay, R.string.reopen_title,
                    R.string.reopen_detail,
                    null, R.string.reopen_button,
                    LaunchAction(overlay, 0),
                ),
            )
        } else {
            // No overlay permission: bring the app forward directly.
            try {
                // NEW_TASK is required when starting an activity from a non-activity context, and
                // CLEAR_TOP brings an existing MainActivity forward instead of stacking a new one.
                val intent = Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("torrolin.auto_enable", true)
                context.startActivity(intent)
            } catch (e: Throwable) {
                Log.w("ShieldVpn", "could not reopen the app", e)
            }
        }
    }

    /**
     * Fetches the server date and records it in the store. Returns `true` on success.
     */
    suspend fun refreshTrial(): Boolean {
        // A failed fetch returns false and leaves the stored sync time untouched.
        val serverNow = fetchServerDate() ?: return false
        store.saveLastSyncAt(serverNow)
        return true
    }

    /** Opens the Usage Access settings, pointed at this app where supported. */
    fun usageAccessIntent(): Intent {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.data = Uri.parse("package:" + context.packageName)
        }
        return intent
    }

    /** Reads the server's `Date` header. Null when offline / the call fails. */
    private suspend fun fetchServerDate(): Long? = withContext(Dispatchers.IO) {
        runCatching {
            // The system property torrolin.vendor_url points the date at another server (a local one
            // under test); it moves no date, so the commitment period holds as before.
            val connection = URL(System.getProperty("torrolin.vendor_url", "https://www.vendor.example/")).openConnection() as HttpURLConnection
            try {
                // A HEAD request without redirects reads the Date header from the first response
                // and skips the body.
                connection.requestMethod = "HEAD"
                connection.connectTimeout = 8000
                connection.readTimeout = 8000
                connection.instanceFollowRedirects = false
                connection.connect()
                // HttpURLConnection reports 0 when the Date header is missing, and takeIf turns
                // that into null.
                connection.date.takeIf { it > 0L }
            } finally {
                // disconnect runs even if connect throws, and runCatching then turns the error
                // into null.
                connection.disconnect()
            }
        }.getOrNull()
    }

    companion object {

        /** How long a snooze keeps the guard silent, in milliseconds. */
        private const val SNOOZE_MILLIS = 180_000L

        /** How long the "turn protection off" friction lasts, counted from protection's start. */
        private const val COMMITMENT_MILLIS = 259_200_000L
    }
}

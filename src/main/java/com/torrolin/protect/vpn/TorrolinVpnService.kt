/*
 * Runs a foreground VPN that keeps the current profile's DNS protected in one of two modes. In
 * native mode it relies on the system Private DNS when that already matches the profile host. In
 * tunnel mode it builds a tun interface whose only route is the virtual DNS address, which a
 * DotClient serves. onStartCommand goes foreground, then vpnStartCoroutine loads the profile, calls
 * establish under startMutex and launches refreshLoop, the guard watcher and the Private DNS
 * observer; onPrivateDnsChanged runs establish again under switchMutex when the mode flips. The
 * running and privateDnsActive flags and the tunnel fields are shared state that shutdown and
 * stopTunnel clear before releasing resources, and every state change goes out through
 * controller.emitState.
 */
package com.torrolin.protect.vpn

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.system.Os
import android.system.OsConstants
import android.util.Log
import app.di.AppComponent
import app.di.ComponentFacade
import app.guard.AppGuard
import app.guard.GuardWatcher
import app.network.DefaultNetworkCallback
import app.profile.ProfileRepository
import app.protection.ProtectionRepository
import app.render.ForegroundCompat
import app.vpn.core.ChangeObserver
import app.vpn.core.DotClient
import app.vpn.core.NotificationHelper
import app.vpn.core.PrivateDnsChecker
import app.vpn.core.VpnServiceController
import app.vpn.core.cleanUpAfterStop
import app.vpn.core.shutdownClientQuietly
import app.vpn.core.tunnelReadLoop
import app.vpn.core.vpnStartCoroutine
import app.vpn.model.ProfileItem
import app.vpn.model.VpnStateConnected
import app.vpn.model.VpnStateError
import app.vpn.model.VpnStateIdle
import app.vpn.model.VpnStateStarting
import com.torrolin.protect.MainActivity
import com.torrolin.protect.R
import com.torrolin.protect.TorrolinApp
import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.data.remote.DeviceSuccess
import com.torrolin.protect.data.remote.Failure
import com.torrolin.protect.domain.model.StopReason
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The protection VPN.
 *
 *  - Native mode: when the phone's Private DNS already resolves through the
 *    profile's host, no tunnel is built.
 *  - Tunnel mode: otherwise a local tun routes only the virtual DNS server
 *    10.111.222.2 into a DNS-over-TLS client. The app itself is excluded
 *    from the tunnel via addDisallowedApplication.
 */
@AndroidEntryPoint
class TorrolinVpnService : VpnService() {

    /**
     * onCreate fills these fields from AppComponent's providers (through ComponentFacade, as no
     * Hilt code is generated here), so they can be used from onStartCommand onward.
     */
    @Inject lateinit var controller: VpnServiceController
    @Inject lateinit var repository: ProfileRepository
    @Inject lateinit var devices: ProtectionRepository
    @Inject lateinit var store: ProtectionStore
    @Inject lateinit var notifications: NotificationHelper
    @Inject lateinit var privateDns: PrivateDnsChecker
    @Inject lateinit var guard: AppGuard
    @Inject lateinit var monitor: GuardWatcher

    /**
     * Shared by start-up, mode switching, the refresh loop and the tunnel client. SupervisorJob
     * keeps one failing child from cancelling the others, and the handler swallows uncaught
     * exceptions from launched coroutines.
     */
    @JvmField internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })
    internal var tunnelFd: ParcelFileDescriptor? = null
    private var tunnelJob: Job? = null
    private var dotClient: DotClient? = null
    private var networkCallback: DefaultNetworkCallback? = null
    internal var deviceRefreshJob: Job? = null
    internal var guardWatchJob: Job? = null
    internal var contentObserver: ChangeObserver? = null
    /**
     * Profile loaded at start-up. onPrivateDnsChanged rebuilds with it, and while it is still null
     * a switch request does nothing.
     */
    internal var activeProfile: ProfileItem? = null

    /**
     * startMutex serialises start-up work and switchMutex serialises mode switches, so two Private
     * DNS events cannot tear down and rebuild the tunnel at the same time.
     */
    internal val startMutex = Mutex()
    private val switchMutex = Mutex()
    @Volatile
    private var privateDnsActive = false
    /**
     * Written on the main thread and from IO coroutines. While it is true, a repeated start
     * command only re-evaluates the mode.
     */
    @Volatile internal var running = false

    /** Reply workers of the tunnel write to the one tun descriptor under it (ResponsePacketWriter). */
    internal val writeMutex = Mutex()

    override fun onCreate() {
        super.onCreate()
        ComponentFacade((application as TorrolinApp).generatedComponent() as AppComponent).injectTorrolinVpnService(this)
    }

    /**
     * Releases the callback, observer and descriptor even if shutdown never ran, then cancels the
     * scope, which also ends the tunnel job and the refresh loop.
     */
    override fun onDestroy() {
        Log.i(TAG, "service destroyed")
        unregisterNetworkCallback()
        contentObserver?.let {
            contentObserver = null
            runCatching { contentResolver.unregisterContentObserver(it) }
        }
        running = false
        scope.cancel()
        runCatching { tunnelFd?.close() }
        super.onDestroy()
    }

    /**
     * Called when the user withdraws VPN consent or another VPN takes over.
     */
    override fun onRevoke() {
        Log.w(TAG, "onRevoke: consent withdrawn or another VPN took over")
        // shutdown runs before super.onRevoke, so the Revoked state and the stop alert go out and
        // the tunnel is released first. reopenApp is called only when guard reports protection as
        // enabled.
        shutdown(StopReason.Revoked)
        super.onRevoke()
        if (guard.protectionEnabled) {
            guard.reopenApp()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        Log.i(TAG, "onStartCommand action=${action ?: "null (sticky restart)"} flags=$flags")

        if (action == ACTION_STOP) {
            // A missing extra counts as user-initiated, which gives Idle and no alert; false maps
            // to Error and raises the stop alert. START_NOT_STICKY keeps the system from
            // restarting the service after this stop.
            val user = intent?.getBooleanExtra(EXTRA_USER_INITIATED, true) ?: true
            shutdown(if (user) StopReason.User else StopReason.Error)
            return START_NOT_STICKY
        }

        if (running) {
            // Already running: re-evaluate whether the tunnel is still needed.
            scope.launch { onPrivateDnsChanged() }
        } else if (!controller.hasConsent()) {
            // Without consent the service reports Revoked and stops without ever going foreground.
            Log.w(TAG, "start refused: no VPN consent")
            controller.emitState(VpnStateError(StopReason.Revoked))
            stopSelf()
        } else if (!startForegroundSafely(name = null)) {
            controller.emitState(VpnStateError(StopReason.Error))
            stopSelf()
        } else {
            // Foreground is reached before any suspending start-up work.
            controller.emitState(VpnStateStarting)
            // running is set before the coroutine starts, so a second start command arriving
            // during start-up takes the re-evaluate branch rather than starting twice.
            running = true
            scope.launch { vpnStartCoroutine(this@TorrolinVpnService) }
        }
        // A sticky restart delivers a null intent, whose null action falls through to this normal
        // start path.
        return START_STICKY
    }

    private fun startForegroundSafely(name: String?): Boolean {
        return try {
            notifications.createChannels()
            val notification: Notification = notifications.buildStatusNotification(name)
            // API level 34 and above goes through ForegroundCompat; older levels use
            // startForeground with notification id 1001.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundCompat.startForeground(this, notification)
            } else {
                @Suppress("DEPRECATION")
                startForeground(1001, notification)
            }
            true
        } catch (e: Exception) {
            Log.e(TAG, "startForeground failed: ${e.javaClass.simpleName}", e)
            false
        }
    }

    /** Shows the profile's name in the status notification once vpnStartCoroutine has loaded it. */
    internal fun setActiveProfileName(name: String) {
        startForegroundSafely(name)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Only logs; removing the task neither stops the service nor touches the tunnel.
        Log.i(TAG, "task removed from Recents — tunnel stays up")
    }

    companion object {
        private const val TAG = "TorrolinVpn"
        const val ACTION_STOP = "com.torrolin.protect.STOP"
        const val EXTRA_USER_INITIATED = "user_initiated"

        // Used until the device check reports its own interval.
        private const val DEVICE_REFRESH_INTERVAL_MS = 5L * 60 * 1000
    }

    /** Re-checks the device periodically for as long as the scope is active. */
    internal suspend fun refreshLoop(profile: ProfileItem) {
        // The first check's interval, or 300000 ms (five minutes) when it gives null. If a later
        // check returns 60000, each round then waits one minute. A later null keeps the last
        // interval rather than falling back to five minutes.
        var interval = checkDevice(profile) ?: DEVICE_REFRESH_INTERVAL_MS
        // Cancelling deviceRefreshJob or the scope makes delay throw a cancellation, which ends the loop.
        while (scope.isActive) {
            delay(interval)
            interval = checkDevice(profile) ?: interval
        }
    }

    /** Switches between native and tunnel mode when the system Private DNS changes. */
    internal suspend fun onPrivateDnsChanged() {
        switchMutex.withLock {
            val profile = activeProfile
            if (profile != null && running) {
                // The mode is switched only when this check disagrees with privateDnsActive, so
                // repeated events for the same mode do nothing.
                val native = privateDns.matchesPrivateDns(profile.dnsHostname)
                if (native != privateDnsActive) {
                    Log.i(TAG, "Private DNS changed — switching to ${if (native) "native" else "tunnel"}")
                    // The tunnel side is released first, even when leaving native mode where its
                    // fields are already null. establish then picks the mode again, and if it
                    // fails, unless a stop came meanwhile, the whole service shuts down.
                    stopTunnel()
                    if (!establish(profile) && running) {
                        shutdown(StopReason.Error)
                    }
                }
            }
        }
    }

    /** Returns the next refresh interval reported by the device check, or null. */
    private suspend fun checkDevice(profile: ProfileItem): Long? {
        // An exception from devices.heartbeat or a null result both yield null, so the refresh loop
        // keeps its current interval.
        val result = runCatching { devices.heartbeat(profile.profileId, true) }.getOrNull() ?: return null
        // A failure shows an alert built from two string resources, and the interval stays
        // unchanged.
        if (result is Failure) {
            val context = notifications.context
            notifications.showAlert(context.getString(R.string.protection_check_failed_title), context.getString(R.string.protection_check_failed_text))
            return null
        }
        // The success value is used as the next delay in milliseconds; any other result type gives
        // null.
        return (result as? DeviceSuccess<*>)?.data as Long?
    }

    internal suspend fun establish(profile: ProfileItem): Boolean {
        // A stored start time is reused and written back, and only a missing one is replaced by
        // now, so mode switches keep the original protected-since time.
        val since = store.protectionSinceEpochMs.first() ?: System.currentTimeMillis()
        store.setProtectedSince(since)

        // Native mode builds no tun, clears alwaysOn and reports Connected with the native flag
        // set to true.
        if (privateDns.matchesPrivateDns(profile.dnsHostname)) {
            privateDnsActive = true
            controller.alwaysOn.value = null
            controller.emitState(VpnStateConnected(profile, since, true))
            Log.i(TAG, "protected by the phone's Private DNS — no tunnel needed")
            return true
        }
        privateDnsActive = false

        val fd = try {
            Builder()
                .setSession(getString(R.string.app_name))
                .setMtu(1500)
                .addAddress("10.111.222.1", 24)
                .addDnsServer("10.111.222.2")
                .addRoute("10.111.222.2", 32)
                .addDisallowedApplication(packageName)
                .setConfigureIntent(
                    PendingIntent.getActivity(
                        this,
                        0,
                        Intent(this, MainActivity::class.java),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                // The read loop needs blocking reads; setBlocking exists from API level 29, and
                // below it the descriptor's O_NONBLOCK flag is cleared by hand.
                .apply { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) setBlocking(true) }
                .establish()
                .also { if (it == null) Log.e(TAG, "establish() returned null — VPN slot lost") }
                ?.also { if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) Os.fcntlInt(it.fileDescriptor, OsConstants.F_SETFL, 0) }
        } catch (e: Exception) {
            // A builder exception and a null from establish() both make the method return false,
            // which every caller turns into a shutdown.
            Log.e(TAG, "failed to build the tunnel: ${e.javaClass.simpleName}", e)
            null
        } ?: return false
        // A stop that came while the tunnel was being built has already run shutdown, so the new
        // tun is closed instead of kept.
        if (!running) {
            runCatching { fd.close() }
            return false
        }

        tunnelFd = fd
        Log.i(TAG, "tunnel established for ${profile.profileId}")
        // The protect callback lets the client's own upstream sockets bypass this VPN, so they do
        // not loop back through the tun.
        val client = DotClient(profile.dnsHostname, { socket -> protect(socket) }, scope)
        dotClient = client
        controller.emitState(VpnStateConnected(profile, since, false))
        // isAlwaysOn exists only from API level 29; an exception there leaves the value null.
        controller.alwaysOn.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            runCatching { isAlwaysOn }.getOrNull()
        } else {
            null
        }
        // The packet loop runs on the service scope and is cancelled through tunnelJob.
        tunnelJob = scope.launch { tunnelReadLoop(this@TorrolinVpnService, fd, client) }

        // One callback per tunnel, bound to the current client. stopTunnel and shutdown clear the
        // field, so a rebuild registers a fresh one. A failed registration still counts as an
        // established tunnel.
        if (networkCallback == null) {
            val cm = getSystemService(ConnectivityManager::class.java)
            if (cm != null) {
                val callback = DefaultNetworkCallback(this, client)
                try {
                    cm.registerDefaultNetworkCallback(callback)
                    networkCallback = callback
                } catch (e: Exception) {
                    Log.w(TAG, "could not register the network callback", e)
                }
            }
        }
        return true
    }

    internal fun shutdown(reason: StopReason) {
        Log.i(TAG, "shutdown reason=$reason")
        // The flags are cleared first, so an onPrivateDnsChanged that runs afterwards sees running
        // as false and leaves the tunnel alone.
        running = false
        privateDnsActive = false
        unregisterNetworkCallback()
        contentObserver?.let {
            contentObserver = null
            runCatching { contentResolver.unregisterContentObserver(it) }
        }
        controller.alwaysOn.value = null
        tunnelJob?.cancel()
        tunnelJob = null
        deviceRefreshJob?.cancel()
        deviceRefreshJob = null
        guardWatchJob?.cancel()
        guardWatchJob = null
        val fd = tunnelFd
        tunnelFd = null
        runCatching { fd?.close() }
        val client = dotClient
        dotClient = null
        // A user stop gives Idle with no alert; every other reason gives an error state plus a
        // stop alert.
        controller.emitState(if (reason == StopReason.User) VpnStateIdle else VpnStateError(reason))
        if (reason != StopReason.User) {
            val context = notifications.context
            notifications.showAlert(context.getString(R.string.protection_stopped_title), context.getString(R.string.protection_stopped_text))
        }
        // The service scope may be cancelled right after this, so the client's shutdown, the
        // clearing of the protected-since time and the stop report run on a scope of their own.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { cleanUpAfterStop(this@TorrolinVpnService, client, activeProfile, reason) }
        // The notification is removed and the service stopped only after the final state has been
        // published.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * The field is cleared before unregistering, so a second call returns at once and any
     * unregister failure is ignored.
     */
    private fun unregisterNetworkCallback() {
        val cb = networkCallback ?: return
        networkCallback = null
        runCatching {
            val cm = getSystemService(ConnectivityManager::class.java)
            cm?.unregisterNetworkCallback(cb)
        }
    }

    /**
     * Releases only the tunnel side. running, the refresh job and the foreground notification stay
     * in place so establish can follow immediately, and the client is closed on its own scope, as
     * in shutdown.
     */
    private fun stopTunnel() {
        unregisterNetworkCallback()
        tunnelJob?.cancel()
        tunnelJob = null
        val fd = tunnelFd
        tunnelFd = null
        runCatching { fd?.close() }
        val client = dotClient
        dotClient = null
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { shutdownClientQuietly(client) }
    }
}

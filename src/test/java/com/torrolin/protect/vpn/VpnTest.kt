package com.torrolin.protect.vpn

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.di.AppComponent
import app.profile.ProfileRepository
import app.protection.AuthRepository
import app.setup.computeChecksum
import app.vpn.core.VpnServiceController
import app.vpn.model.ProfileItem
import app.vpn.model.VpnStateConnected
import app.vpn.model.VpnStateError
import app.vpn.model.VpnStateIdle
import com.torrolin.protect.Backend
import com.torrolin.protect.MainActivity
import com.torrolin.protect.R
import com.torrolin.protect.TorrolinApp
import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.data.local.torrolinDataStore
import com.torrolin.protect.data.remote.DeviceSuccess
import com.torrolin.protect.domain.model.QuestionnaireInput
import com.torrolin.protect.domain.model.StopReason
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import stubs.DotServer
import stubs.TunStandIn
import java.nio.ByteBuffer
import java.util.UUID

/** The VPN service as the app starts it (VpnServiceController), with the tun, DoT and backend stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunStandIn::class])
class VpnTest {
    private val backend = Backend.stub
    private val app = ApplicationProvider.getApplicationContext<TorrolinApp>()
    private val component = app.generatedComponent() as AppComponent
    private val controller = component.vpnControllerProvider.get() as VpnServiceController
    private val store = component.protectionStoreProvider.get() as ProtectionStore
    private val privateDnsMode = Settings.Global.getUriFor("private_dns_mode")
    private var service: ServiceController<TorrolinVpnService>? = null
    private lateinit var profile: ProfileItem

    @Before
    fun signedIn() = runBlocking {
        app.torrolinDataStore.edit { it.clear() }
        val phone = "+2012" + UUID.randomUUID().toString().filter(Char::isDigit).take(8)
        (component.authRepositoryProvider.get() as AuthRepository).register("Rami", "secret-8", phone, QuestionnaireInput("self", emptyList(), emptyList()))
        profile = ((component.profileRepositoryProvider.get() as ProfileRepository).fetchProfiles() as DeviceSuccess).data.single()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowVpnService.setPrepareResult(null) // VPN consent given
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration)) // this app's, not an earlier test's
        TunStandIn.tun = null
    }

    @After
    fun stopped() {
        service?.destroy()
        TunStandIn.tun?.close()
        backend.heartbeatsFail = false
        backend.heartbeatDelayMs = 0
        backend.nextHeartbeatMs = 15 * 60_000L
    }

    @Test
    fun aDnsQueryOnTheTunComesBackAnsweredOverTlsAndOtherPortsAreLeftAlone() {
        startProtection()
        val tun = TunStandIn.tun!!
        tun.write(tun.query("site.torrolin.test", id = 1, port = 5353))
        val query = tun.query("site.torrolin.test", id = 2)
        tun.write(query)
        val reply = tun.read()!!
        val header = ByteBuffer.wrap(reply)
        assertEquals(reply.size, header.getShort(2).toInt())
        assertEquals(0, computeChecksum(0, 20, 0, reply))
        assertArrayEquals(query.copyOfRange(16, 20) + query.copyOfRange(12, 16), reply.copyOfRange(12, 20))
        assertArrayEquals(query.copyOfRange(22, 24) + query.copyOfRange(20, 22), reply.copyOfRange(20, 24))
        assertEquals(reply.size - 20, header.getShort(24).toInt())
        val pseudoHeaderAndUdp = reply.copyOfRange(12, 20) + byteArrayOf(0, 17) + reply.copyOfRange(24, 26) + reply.copyOfRange(20, reply.size)
        assertEquals(0, computeChecksum(0, pseudoHeaderAndUdp.size, 0, pseudoHeaderAndUdp))
        assertEquals(2, header.getShort(28).toInt())
        assertEquals(0, reply[31].toInt() and 0xf)
        assertArrayEquals(byteArrayOf(10, 0, 0, 1), reply.copyOfRange(reply.size - 4, reply.size))
        assertNull(tun.read(300))
    }

    @Test
    fun privateDnsOnTheProfileHostMeansNativeModeAndItsChangeSwitchesMode() {
        Settings.Global.putString(app.contentResolver, "private_dns_specifier", profile.dnsHostname)
        Settings.Global.putString(app.contentResolver, "private_dns_mode", "hostname")
        startProtection()
        assertTrue((controller.state.value as VpnStateConnected).native)
        assertNull(TunStandIn.tun)

        Settings.Global.putString(app.contentResolver, "private_dns_mode", "opportunistic")
        waitFor { (controller.state.value as? VpnStateConnected)?.native == false }
        assertNotNull(TunStandIn.tun)
        Settings.Global.putString(app.contentResolver, "private_dns_mode", "hostname")
        waitFor { (controller.state.value as? VpnStateConnected)?.native == true }
    }

    @Test
    fun theHeartbeatGoesOnStartAndAServerFailurePostsTheAlert() {
        backend.nextHeartbeatMs = 200
        startProtection()
        waitFor { backend.heartbeats.any { it.nextDnsId == profile.profileId && it.vpnRunning } }
        backend.heartbeatsFail = true
        waitFor { alertTitle() == app.getString(R.string.protection_check_failed_title) }
    }

    @Test
    fun aStopByThePersonReportsUserWithoutAlertAndOtherStopsPostTheAlert() {
        backend.heartbeatDelayMs = 1_000 // the stop comes while a heartbeat is under way
        startProtection()
        waitFor { backend.heartbeats.any { it.nextDnsId == profile.profileId } }
        controller.disconnect()
        service!!.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        assertEquals(VpnStateIdle, controller.state.value)
        waitFor { backend.stopReports.any { it.nextDnsId == profile.profileId && it.reason == "user" } }
        assertNull(alertTitle())

        startProtection()
        service!!.get().onRevoke()
        assertEquals(VpnStateError(StopReason.Revoked), controller.state.value)
        assertEquals(app.getString(R.string.protection_stopped_title), alertTitle())
        waitFor { backend.stopReports.any { it.nextDnsId == profile.profileId && it.reason == "revoked" } }
    }

    @Test
    fun aTunThatReachesItsEndStopsTheServiceAsKilled() {
        startProtection()
        TunStandIn.tun!!.close()
        waitFor { controller.state.value == VpnStateError(StopReason.Killed) }
        assertNull(service!!.get().tunnelFd)
    }

    @Test
    fun aStopWhileTheTunnelIsBeingBuiltLeavesNoTunnelAndReportsTheStop() {
        assertTrue(controller.startVpn())
        service = Robolectric.buildService(TorrolinVpnService::class.java, shadowOf(app).nextStartedService).create()
        val vpn = service!!.get()
        runBlocking { vpn.startMutex.lock() } // start-up waits at establish
        service!!.startCommand(0, 1)
        waitFor { vpn.activeProfile != null }
        controller.disconnect()
        service!!.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        vpn.startMutex.unlock()
        runBlocking { vpn.startMutex.withLock {} } // start-up's establish has run
        assertEquals(VpnStateIdle, controller.state.value)
        assertNull(vpn.tunnelFd)
    }

    @Test
    fun theWatchdogRestartsWhenWantedReopensTheAppWithoutConsentAndElseDoesNothing() {
        runWatchdog()
        assertNull(shadowOf(app).nextStartedService)
        assertNull(shadowOf(app).nextStartedActivity)

        runBlocking { store.setCommitmentLocked(true) }
        runWatchdog()
        assertEquals("com.torrolin.protect.START", shadowOf(app).nextStartedService?.action)

        ShadowVpnService.setPrepareResult(Intent())
        runWatchdog()
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun bootSchedulesTheWatchdog() {
        val work = WorkManager.getInstance(app)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor { work.getWorkInfosForUniqueWork("torrolin-watchdog").get().isNotEmpty() }
        work.cancelUniqueWork("torrolin-watchdog")
    }

    /** Turns protection on as the home screen does and starts the service as the system would. */
    private fun startProtection() {
        assertTrue(controller.startVpn())
        service?.destroy()
        service = Robolectric.buildService(TorrolinVpnService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitFor { controller.state.value is VpnStateConnected && shadowOf(app.contentResolver).getContentObservers(privateDnsMode).isNotEmpty() }
    }

    private fun runWatchdog() {
        val run = OneTimeWorkRequest.from(WatchdogWorker::class.java)
        WorkManager.getInstance(app).enqueue(run)
        waitFor { WorkManager.getInstance(app).getWorkInfoById(run.id).get()?.state == WorkInfo.State.SUCCEEDED }
    }

    private fun alertTitle(): String? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1002)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun dotServer() = DotServer.start()
    }
}

package com.torrolin.protect

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.work.impl.WorkManagerImpl
import app.guard.AppGuard
import app.profile.ProfileRepository
import app.vpn.core.VpnServiceController
import app.vpn.model.ProfileItem
import app.vpn.model.VpnStateConnected
import app.vpn.model.VpnStateIdle
import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.data.remote.DeviceSuccess
import com.torrolin.protect.vpn.TorrolinVpnService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import stubs.TunStandIn

/** The home screen from the app's start, signed in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunStandIn::class])
class HomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val start = SignedInApp(compose)
    private val backend = start.backend
    private val app = start.app
    private val component = start.component
    private val store = component.protectionStoreProvider.get() as ProtectionStore
    private val controller = component.vpnControllerProvider.get() as VpnServiceController
    private val guard = component.appGuardProvider.get() as AppGuard
    private var service: ServiceController<TorrolinVpnService>? = null
    private lateinit var profile: ProfileItem
    private lateinit var scenario: ActivityScenario<MainActivity>

    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    @Before
    fun signedIn() {
        start.signIn()
        profile = runBlocking { (component.profileRepositoryProvider.get() as ProfileRepository).fetchProfiles() as DeviceSuccess }.data.single()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowVpnService.setPrepareResult(null) // the person allows the VPN
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        TunStandIn.tun = null
        scenario = start.launch()
    }

    @After
    fun stopped() {
        service?.destroy()
        TunStandIn.tun?.close()
    }

    /** The system's part: the service the app starts is created once and given each command. */
    private fun runServices() {
        for (intent in generateSequence { shadowOf(app).nextStartedService }) {
            service = (service ?: Robolectric.buildService(TorrolinVpnService::class.java, intent).create()).withIntent(intent).startCommand(0, 1)
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            runServices()
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }

    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    private fun shown(text: String) = waitFor { count(text) > 0 }

    private fun tap(text: String) {
        val node = compose.onAllNodesWithText(text).onFirst()
        runCatching { node.performScrollTo() } // the modes are below the fold; dialog buttons need no scroll
        node.performClick()
        compose.waitForIdle()
    }

    private fun switch() = tap(text(R.string.home_switch))

    @Test
    fun protectionTurnsOnAndOff() {
        shown(profile.displayName)
        shown(text(R.string.reopen_title))
        switch()
        shown(text(R.string.notification_title))
        assertTrue(controller.state.value is VpnStateConnected)
        assertTrue(TunStandIn.tun != null)

        switch()
        shown(text(R.string.reopen_title))
        assertEquals(VpnStateIdle, controller.state.value)
        waitFor { backend.stopReports.any { it.nextDnsId == profile.profileId && it.reason == "user" } }
    }

    @Test
    fun consentAskedFirstAndProtectionHeldByTheGuard() {
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.CONSENT"))
        switch()
        var asked: Intent? = null
        scenario.onActivity { asked = shadowOf(it).nextStartedActivityForResult?.intent }
        assertEquals("android.net.vpn.CONSENT", asked?.action)
        assertNull(shadowOf(app).nextStartedService)
        ShadowVpnService.setPrepareResult(null) // the person said yes
        scenario.onActivity { shadowOf(it).receiveResult(asked, Activity.RESULT_OK, null) }
        shown(text(R.string.notification_title))

        // Committed protection: the switch gives way to the guard's notice, and nothing stops it here.
        runBlocking { guard.enableProtection() }
        shown(text(R.string.home_committed_title))
        assertTrue(controller.state.value is VpnStateConnected)
    }

    @Test
    fun aFailureIsRetriedTwiceWhileTheGuardHoldsProtection() {
        runBlocking { store.setCommitmentLocked(true) }
        controller.startVpn()
        waitFor { controller.state.value is VpnStateConnected }
        repeat(2) {
            service!!.get().onRevoke()
            waitFor { controller.state.value is VpnStateConnected } // home started it again
        }
        service!!.get().onRevoke()
        shown(text(R.string.protection_stopped_title))
        shown(text(R.string.home_stopped_revoked))
        compose.waitForIdle()
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun guardStepsFollowThePermissions() {
        tap(text(R.string.home_mode_guard))
        shown(text(R.string.tasks_count, 0, 3))
        tap(text(R.string.home_step_admin))
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, shadowOf(app).nextStartedActivity.action)

        // Usage access granted, the overlay not yet: the permission steps stand at the overlay.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        tap(text(R.string.home_recheck))
        tap(text(R.string.home_step_permissions))
        shown(text(R.string.perm_steps_overlay))
        tap(text(R.string.perm_steps_open_settings))
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        tap(text(R.string.perm_steps_later))

        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(guard.adminComponent)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        tap(text(R.string.home_recheck))
        // Back from a settings screen with usage access and the overlay allowed, the check closes the dialog.
        waitFor { count(text(R.string.tasks_title)) == 0 }
        tap(text(R.string.home_mode_guard))
        shown(text(R.string.tasks_count, 3, 3))
        tap(text(R.string.home_guard_turn_on))
        shown(text(R.string.home_committed_title))
        assertTrue(runBlocking { store.commitmentLocked.first() })
    }

    @Test
    fun alwaysOnOpensTheVpnSettingsAndIsMarkedDone() {
        tap(text(R.string.home_mode_always_on))
        tap(text(R.string.perm_steps_open_settings))
        assertEquals(Settings.ACTION_VPN_SETTINGS, shadowOf(app).nextStartedActivity.action)
        waitFor { runBlocking { store.alwaysOnDone.first() } }
        compose.onNodeWithText(text(R.string.home_always_on_text)).assertDoesNotExist()
    }

    @Test
    fun privateDnsModeCopiesTheHostAndOpensTheNetworkSettings() {
        tap(text(R.string.home_mode_dns))
        shown(profile.dnsHostname)
        tap(text(R.string.perm_steps_open_settings))
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(profile.dnsHostname, clip.getItemAt(0).text.toString())
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertEquals(text(R.string.home_dns_copied), ShadowToast.getTextOfLatestToast())

        // Another host in the phone's Private DNS shows the warning; the profile's own makes the mode done.
        Settings.Global.putString(app.contentResolver, "private_dns_mode", "hostname")
        Settings.Global.putString(app.contentResolver, "private_dns_specifier", "dns.other.example")
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.STARTED).moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
        shown(text(R.string.phone_dns_mismatch_title))
        Settings.Global.putString(app.contentResolver, "private_dns_specifier", profile.dnsHostname)
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.STARTED).moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
        waitFor { count(text(R.string.phone_dns_mismatch_title)) == 0 }
        compose.onNodeWithContentDescription(text(R.string.home_mode_done)).assertExists()
    }
}

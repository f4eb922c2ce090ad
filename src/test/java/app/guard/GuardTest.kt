package app.guard

import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.widget.TextView
import androidx.core.view.children
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.vpn.core.VpnServiceController
import com.torrolin.protect.Backend
import com.torrolin.protect.MainActivity
import com.torrolin.protect.R
import com.torrolin.protect.TorrolinApp
import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.data.local.torrolinDataStore
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder
import java.time.Duration

/** The app guard and its watcher as AppComponent builds them. */
@RunWith(RobolectricTestRunner::class)
class GuardTest {
    private val backend = Backend.stub
    private val app = ApplicationProvider.getApplicationContext<TorrolinApp>()
    private val component = app.generatedComponent() as AppComponent
    private val store = component.protectionStoreProvider.get() as ProtectionStore
    private val guard = component.appGuardProvider.get() as AppGuard
    private val overlay = component.overlayControllerProvider.get() as OverlayController
    private val controller = component.vpnControllerProvider.get() as VpnServiceController
    private val watcher = component.guardWatcherProvider.get() as GuardWatcher
    private val admin = shadowOf(app.getSystemService(DevicePolicyManager::class.java))
    private var eventTime = 0L

    /** A fresh install that has both permissions the watcher needs; protection is not on yet. */
    @Before
    fun permissionsGranted() = runBlocking<Unit> {
        app.torrolinDataStore.edit { it.clear() }
        // protectionEnabled starts true and mirrors the store from then on: false once the clear is seen.
        withTimeout(5_000) { while (guard.protectionEnabled) delay(5) }
        ShadowSettings.setCanDrawOverlays(true)
        usageAccess(AppOpsManager.MODE_ALLOWED)
    }

    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    private fun protectionOn() = runBlocking { guard.enableProtection() }

    /** [activity] of the Settings app comes to the front; one watcher tick runs. Returns the overlay's texts. */
    private fun open(activity: String): List<String> {
        eventTime = maxOf(System.currentTimeMillis() - 100, eventTime + 1)
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(
            EventBuilder.buildEvent().setPackage("com.android.settings").setClass("com.android.settings.$activity")
                .setTimeStamp(eventTime).setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build(),
        )
        runBlocking { launch { watcher.watch() }.also { yield() }.cancelAndJoin() }
        shadowOf(Looper.getMainLooper()).idle()
        return shown()
    }

    private fun shown() = overlay.overlayView?.children?.map { (it as TextView).text.toString() }?.toList().orEmpty()

    /** Taps the overlay's button; returns the activity it started. The overlay goes 300 ms later. */
    private fun tapButton(): Intent {
        overlay.overlayView!!.children.last().performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertNull(overlay.overlayView)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun turningOffWaitsOutTheCommitmentAndTurningOnIsAtOnce() = runBlocking {
        val commitment = 259_200_000L
        guard.enableProtection()
        assertEquals(NotStarted, guard.disableProtection())

        store.setProtectedSince(System.currentTimeMillis())
        val remaining = (guard.disableProtection() as TooEarly).remainingMs
        assertTrue(remaining in commitment - 60_000..commitment + 1_000)

        System.setProperty("torrolin.vendor_url", "http://127.0.0.1:1/")
        try {
            assertEquals(ServerTimeUnavailable, guard.disableProtection())
        } finally {
            System.setProperty("torrolin.vendor_url", backend.url)
        }
        assertTrue(store.commitmentLocked.first() && guard.protectionEnabled)

        // Protection that started more than the commitment period before the server's date.
        store.setProtectedSince(System.currentTimeMillis() - commitment - 60_000)
        assertTrue(guard.refreshTrial())
        assertTrue(System.currentTimeMillis() - store.lastSyncAt.first()!! in 0..60_000)
        admin.setActiveAdmin(guard.adminComponent)
        assertEquals(Disabled, guard.disableProtection())
        assertFalse(store.commitmentLocked.first() || guard.protectionEnabled || guard.isDeviceAdminActive())
        assertNull(store.lastSyncAt.first())

        guard.enableProtection()
        assertTrue(store.commitmentLocked.first() && guard.protectionEnabled)
    }

    @Test
    fun watcherCoversTheScreensThatCouldRevokeAccess() {
        protectionOn()
        controller.alwaysOn.value = true // what the service reports while its tunnel is up as the always-on VPN
        admin.setActiveAdmin(guard.adminComponent)
        val cover = listOf(R.string.guard_overlay_title, R.string.guard_cover_title, R.string.guard_cover_detail,
            R.string.guard_cover_extra, R.string.guard_cover_home).map(app::getString)
        for (screen in listOf("DeviceAdminAdd", "Settings\$UsageAccessSettingsActivity", "Settings\$OverlaySettingsActivity",
            "Settings\$AppDrawOverlaySettingsActivity", "Settings\$VpnSettingsActivity")) {
            assertEquals(screen, cover, open(screen))
            assertTrue(tapButton().hasCategory(Intent.CATEGORY_HOME))
        }
        assertEquals(emptyList<String>(), open("Settings\$WifiSettingsActivity"))
    }

    @Test
    fun watcherLeavesScreensAloneWhenItMust() {
        val usage = "Settings\$UsageAccessSettingsActivity"
        assertEquals("protection off", 0, open(usage).size)
        protectionOn()
        usageAccess(AppOpsManager.MODE_IGNORED)
        assertEquals("no usage access", 0, open(usage).size)
        usageAccess(AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(false)
        assertEquals("no overlay permission", 0, open(usage).size)
        ShadowSettings.setCanDrawOverlays(true)
        assertEquals("VPN not active", 0, open("Settings\$VpnSettingsActivity").size)
        assertEquals("no device admin", 0, open("DeviceAdminAdd").size)

        val first = open(usage).also { assertEquals(5, it.size) }.let { overlay.overlayView }
        open("Settings\$OverlaySettingsActivity")
        assertTrue("overlay already shown", first === overlay.overlayView)
    }

    @Test
    fun snoozeSilencesTheWatcherFor180Seconds() {
        protectionOn()
        val before = System.currentTimeMillis()
        guard.snooze()
        assertTrue(guard.snoozeUntil - before in 180_000..181_000)
        assertEquals(0, open("Settings\$UsageAccessSettingsActivity").size)
        guard.snoozeUntil = System.currentTimeMillis() - 1 // the 180 s are over
        assertEquals(5, open("Settings\$UsageAccessSettingsActivity").size)
    }

    @Test
    fun reopenAppOffersTheOverlayElseStartsTheAppDirectly() {
        guard.reopenApp()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(R.string.guard_overlay_title, R.string.reopen_title, R.string.reopen_detail, R.string.reopen_button)
            .map(app::getString), shown())
        val fromOverlay = tapButton()
        ShadowSettings.setCanDrawOverlays(false)
        guard.reopenApp()
        for (intent in listOf(fromOverlay, shadowOf(app).nextStartedActivity)) {
            assertEquals(MainActivity::class.java.name, intent.component!!.className)
            assertTrue(intent.getBooleanExtra("torrolin.auto_enable", false))
            assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }
    }

    @Test
    fun settingsIntentsAndPermissionChecks() {
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, guard.appDetailsIntent().action)
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, guard.usageAccessIntent().action)
        for (intent in listOf(guard.appDetailsIntent(), guard.usageAccessIntent())) {
            assertEquals("package:${app.packageName}", intent.dataString)
        }
        assertTrue(guard.hasUsageAccess())
        usageAccess(AppOpsManager.MODE_IGNORED)
        assertFalse(guard.hasUsageAccess())
        assertFalse(guard.isDeviceAdminActive())
        admin.setActiveAdmin(guard.adminComponent)
        assertTrue(guard.isDeviceAdminActive())
    }
}

package app.settings

import android.provider.Settings
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.guard.AppGuard
import com.torrolin.protect.R
import com.torrolin.protect.SignedInApp
import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.domain.model.QuestionnaireInput
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings route, opened from home's settings button with an account signed in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val start = SignedInApp(compose)
    private val backend = start.backend
    private val app = start.app
    private val store = start.component.protectionStoreProvider.get() as ProtectionStore
    private val auth = start.auth
    private val guard = start.component.appGuardProvider.get() as AppGuard

    /** A family account of two, so two profiles; the first is the one protected. */
    @Before
    fun signedIn() = start.signIn(QuestionnaireInput("family", emptyList(), emptyList(), beneficiaryCount = 2))

    /** The app started from its launcher (home), then home's settings button (which shows the title's text). */
    private fun openSettings() {
        start.launch()
        start.tap(R.string.settings_title)
        shows(R.string.settings_account)
    }

    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    private fun shows(id: Int, vararg args: Any) = showsText(text(id, *args))

    private fun showsText(text: String, substring: Boolean = false) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(id: Int) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text(id)).fetchSemanticsNodes().isEmpty() }

    /** Scrolls to [text] where it lies in a scrolling column (the screen), then clicks it. */
    private fun tap(text: String) {
        showsText(text)
        runCatching { compose.onNodeWithText(text).performScrollTo() }
        compose.onNodeWithText(text).performClick()
    }

    private fun tap(id: Int) = tap(text(id))

    @Test
    fun pickAnotherProfileAndItIsStored() {
        openSettings()
        showsText("Family")
        assertTrue(compose.onAllNodesWithText(text(R.string.settings_crash_row)).fetchSemanticsNodes().isEmpty())
        tap("Family")
        shows(R.string.settings_pick_profile)
        tap("Family 2")
        gone(R.string.settings_pick_profile)
        compose.waitUntil(5_000) { runBlocking { store.selectedProfile.first()?.displayName } == "Family 2" }
        showsText("Family 2")
    }

    @Test
    fun signOutLandsOnLoginWithTheSessionGone() {
        openSettings()
        // Cancelling keeps the session; while the commitment runs, signing out is refused.
        tap(R.string.settings_sign_out)
        tap(R.string.settings_cancel)
        gone(R.string.settings_sign_out_title)
        runBlocking { guard.enableProtection() }
        compose.waitUntil(5_000) { guard.enabledFlow.value }
        tap(R.string.settings_sign_out)
        tap(R.string.settings_do_sign_out)
        shows(R.string.release_still_locked)
        assertTrue(runBlocking { auth.isLoggedIn.first() })

        runBlocking { store.setCommitmentLocked(false) }
        compose.waitUntil(5_000) { !guard.enabledFlow.value }
        tap(R.string.settings_sign_out)
        shows(R.string.settings_sign_out_title)
        tap(R.string.settings_do_sign_out)
        gone(R.string.settings_title)
        assertFalse(runBlocking { auth.isLoggedIn.first() })
        assertNull(runBlocking { store.account.first() })
        // Login is all that is left on the back stack: back leaves the app.
        start.scenario.onActivity {
            it.onBackPressedDispatcher.onBackPressed()
            assertTrue(it.isFinishing)
        }
    }

    @Test
    fun releaseRequestIsGatedByTheCommitmentPeriodOnTheServersClock() {
        val commitment = 259_200_000L
        runBlocking {
            guard.enableProtection()
            // Half an hour in: 71.5 hours left, counted as 72 (the server's Date is to the second).
            store.setProtectedSince(System.currentTimeMillis() - 1_800_000)
        }
        openSettings()
        shows(R.string.settings_locked)
        tap(R.string.settings_release)
        shows(R.string.stop_request_title)
        tap(R.string.release_confirm_request)
        shows(R.string.release_locked_hours, 72L)

        System.setProperty("torrolin.vendor_url", "http://127.0.0.1:1/")
        try {
            tap(R.string.release_confirm_request)
            shows(R.string.release_no_server_time)
        } finally {
            System.setProperty("torrolin.vendor_url", backend.url)
        }
        assertTrue(runBlocking { store.commitmentLocked.first() })

        // Protection that started more than the period before the server's date.
        runBlocking { store.setProtectedSince(System.currentTimeMillis() - commitment - 60_000) }
        val reports = backend.stopReports.size
        tap(R.string.release_confirm_request)
        shows(R.string.stop_finish)
        assertFalse(runBlocking { store.commitmentLocked.first() })
        assertEquals(reports + 1, backend.stopReports.size)
        tap(R.string.release_confirm_finish)
        gone(R.string.stop_finish)
        assertEquals(Settings.ACTION_VPN_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun lastCrashReportIsShownAfterACrash() {
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        runCatching { handler.uncaughtException(Thread.currentThread(), IllegalStateException("boom in settings")) }
        openSettings()
        tap(R.string.settings_crash_row)
        shows(R.string.settings_last_crash)
        showsText("boom in settings", substring = true)
        tap(R.string.settings_ok)
        gone(R.string.settings_last_crash)
    }
}

package com.torrolin.protect

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.profile.ProfileRepository
import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.data.remote.DeviceSuccess
import com.torrolin.protect.domain.model.ProfileSettings
import com.torrolin.protect.domain.model.QuestionnaireInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecustomizeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val start = SignedInApp(compose)
    private val app = start.app
    private val store = start.component.protectionStoreProvider.get() as ProtectionStore
    private val auth = start.auth
    private val profiles = start.component.profileRepositoryProvider.get() as ProfileRepository
    private lateinit var profileId: String

    /** A new account, signed in, whose one profile starts from these answers; the app opens on home. */
    @Before
    fun signedIn() {
        start.signIn(QuestionnaireInput("family", listOf("porn"), listOf("android")))
        profileId = runBlocking { (profiles.fetchProfiles() as DeviceSuccess).data.single().profileId }
        start.launch()
    }

    private fun text(id: Int) = app.getString(id)

    /** Opens the profile from home's customise row, and waits for what the screen shows. */
    private fun openProfile(shows: Int = R.string.recustomize_categories_title) {
        start.tap(R.string.home_customize)
        waitFor(text(shows))
    }

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun node(text: String): SemanticsNodeInteraction = compose.onNodeWithText(text).performScrollTo()

    private fun tap(text: String) = node(text).performClick()

    /** Clicks a button outside the scrolling sections (save, retry). */
    private fun press(text: Int) = compose.onNodeWithText(text(text)).performClick()

    /** Types [value] into the denylist's (0) or allowlist's (1) field and presses the keyboard's Done. */
    private fun addDomain(value: String, list: Int = 0) {
        compose.onAllNodes(hasSetTextAction())[list].performScrollTo().performTextReplacement(value)
        compose.onAllNodes(hasSetTextAction())[list].performImeAction()
        compose.waitForIdle()
    }

    private fun serverSettings(): ProfileSettings = runBlocking { (profiles.fetchSettings(profileId) as DeviceSuccess).data.settings }

    @Test
    fun editsSavedToTheServerComeBackOnReload() {
        openProfile()
        waitFor("Family") // the profile's name, from the server
        tap("المقامرة والرهان")
        tap("TikTok")
        tap("وضع يوتيوب المقيّد")
        addDomain("ads.example.com")
        press(R.string.recustomize_save)
        waitFor(text(R.string.recustomize_saved))

        val saved = serverSettings()
        assertTrue("gambling" in saved.categories && "tiktok" in saved.services)
        assertTrue(saved.youtubeRestrictedMode)
        assertEquals(listOf("ads.example.com"), saved.denylist)

        compose.onNodeWithContentDescription(text(R.string.back)).performClick()
        openProfile()
        node("المقامرة والرهان").assertIsSelected()
        node("TikTok").assertIsSelected()
        node("وضع يوتيوب المقيّد").assertIsOn()
        node("ads.example.com").assertExists()
    }

    @Test
    fun lockedOptionsAndTheCommitmentLock() {
        runBlocking { store.setCommitmentLocked(true) }
        openProfile()
        // Forced on and locked whatever the profile holds.
        node("المحتوى الإباحي").assertIsSelected().assertIsNotEnabled()
        for (label in listOf("تفعيل البحث الآمن", "منع وسائل التحايل", "حجب محتوى إيذاء الأطفال")) {
            node(label).assertIsOn().assertIsNotEnabled()
        }
        // Only the short list of apps until all are shown.
        compose.onNodeWithText("eBay").assertDoesNotExist()
        tap(app.getString(R.string.recustomize_apps_more, 16))
        node("eBay").assertIsNotSelected()

        // While the commitment lock is on, the allowlist takes nothing; the denylist still does.
        addDomain("allowed.example.com", list = 1)
        addDomain("blocked.example.com")
        compose.onNodeWithText("allowed.example.com").assertDoesNotExist()
        node("blocked.example.com").assertExists()
        runBlocking { store.setCommitmentLocked(false) }
        compose.waitForIdle()
        addDomain("allowed.example.com", list = 1)
        node("allowed.example.com").assertExists()
    }

    @Test
    fun domainsAreNormalisedAndInvalidOnesRefused() {
        openProfile()
        addDomain("  HTTPS://*.Shop.Example.COM/path?q=1 ")
        addDomain("shop.example.com")
        for (bad in listOf("localhost", "a_b.com", "example.c", "example.com:8080", "not a domain")) addDomain(bad)
        press(R.string.recustomize_save)
        waitFor(text(R.string.recustomize_saved))
        assertEquals(listOf("shop.example.com"), serverSettings().denylist)

        compose.onNodeWithContentDescription(text(R.string.recustomize_remove)).performScrollTo().performClick()
        press(R.string.recustomize_save)
        compose.waitUntil(10_000) { serverSettings().denylist.isEmpty() }
    }

    @Test
    fun failedLoadAndSaveShowAndCanBeRetried() {
        // The session ends as the profile opens (without one, home has no profile to open).
        start.tap(R.string.home_customize)
        runBlocking { store.clearSession() }
        waitFor(text(R.string.recustomize_load_failed))
        runBlocking { auth.login(start.phone, SignedInApp.PASSWORD) }
        press(R.string.retry)
        waitFor(text(R.string.recustomize_categories_title))

        tap("المقامرة والرهان")
        runBlocking { store.clearSession() }
        press(R.string.recustomize_save)
        waitFor(text(R.string.recustomize_save_failed))
        node("المقامرة والرهان").assertIsSelected()
        assertFalse("gambling" in runBlocking { auth.login(start.phone, SignedInApp.PASSWORD); serverSettings() }.categories)

        press(R.string.recustomize_save)
        waitFor(text(R.string.recustomize_saved))
        assertTrue("gambling" in serverSettings().categories)
    }
}

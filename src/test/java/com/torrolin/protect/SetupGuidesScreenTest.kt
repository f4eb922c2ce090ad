package com.torrolin.protect

import android.content.ClipboardManager
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import app.setup2.StyledText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SetupGuidesScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val start = SignedInApp(compose)
    private val backend = start.backend
    private val app = start.app

    /** Signed in against the stand-in (a new account), then the app started from its launcher. */
    @Before
    fun signedIn() {
        start.signIn()
        start.launch()
    }

    @After
    fun serverWorks() {
        backend.guidesFail = false
    }

    /** Home's way to the guides: its setup-guides button. */
    private fun openGuides() {
        start.tap(R.string.home_link_setup)
        compose.waitUntil(5_000) { exists(string(R.string.setup_title)) && !exists(string(R.string.setup_loading)) }
    }

    private fun exists(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) {
        compose.onAllNodes(hasText(text)).onFirst().performClick()
        compose.waitForIdle()
    }

    private fun string(id: Int, vararg args: Any) = app.getString(id, *args)

    private fun openAndroidGuide() {
        openGuides()
        tap("Android phone or tablet")
    }

    @Test
    fun listsTheGuidesAndWalksThroughOne() {
        openGuides()
        compose.onNodeWithText(string(R.string.setup_title)).assertExists()
        compose.onNodeWithText(string(R.string.estimated_time, 2, 3)).assertExists() // Android: 2 steps, 3 minutes
        tap("Android phone or tablet")
        compose.onNodeWithText(string(R.string.step_of, 1, 2)).assertExists()
        compose.onNodeWithText(string(R.string.troubleshooting)).performScrollTo().performClick()
        compose.onNodeWithText("The phone says it cannot connect").assertExists()
        tap(string(R.string.next))
        compose.onNodeWithText(string(R.string.step_of, 2, 2)).assertExists()
        tap(string(R.string.previous))
        compose.onNodeWithText(string(R.string.step_of, 1, 2)).assertExists()
        // System back closes the guide before it leaves the screen.
        start.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        compose.onNodeWithText(string(R.string.setup_instructions)).assertExists()
        tap("Android phone or tablet")
        tap(string(R.string.next))
        tap(string(R.string.finish))
        // Finishing the last step marks the device set up on the list.
        compose.onNodeWithText(string(R.string.setup_done)).assertExists()
        compose.onNodeWithText(string(R.string.estimated_time, 2, 3)).assertDoesNotExist()
    }

    @Test
    fun copiesAValueOfTheGuide() {
        openAndroidGuide()
        tap(string(R.string.next))
        tap(string(R.string.copy))
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals("localhost", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(string(R.string.copied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun opensAScreenshotFullScreen() {
        openAndroidGuide()
        val shot = hasContentDescription(string(R.string.screens, 1)) and hasClickAction() and isEnabled()
        // The thumbnail becomes tappable once the stand-in's placeholder image has loaded.
        compose.waitUntil(5_000) { compose.onAllNodes(shot).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(shot).onFirst().performClick()
        compose.waitForIdle()
        compose.onNode(isDialog()).assertExists()
        // A tap anywhere on the viewer closes it.
        compose.onNode(hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        compose.waitForIdle()
        compose.onNode(isDialog()).assertDoesNotExist()
    }

    @Test
    fun loadErrorOffersARetry() {
        backend.guidesFail = true
        openGuides()
        compose.onNodeWithText(string(R.string.setup_load_failed)).assertExists()
        backend.guidesFail = false
        tap(string(R.string.retry))
        compose.waitUntil(5_000) { exists("Android phone or tablet") }
    }

    @Test
    fun templateTokensBecomeIconsAndValues() {
        start.scenario.onActivity {
            it.setContent { StyledText("Tap [[Wifi]], enter {{HOST}} or {{MISSING}}", mapOf("HOST" to "dns.example"), TextStyle.Default) }
        }
        compose.waitForIdle()
        val text = compose.onNode(hasText("dns.example", substring = true)).fetchSemanticsNode().config[SemanticsProperties.Text].first()
        // [[KEY]] leaves a placeholder for its icon; {{KEY}} shows the guide's value, a missing key itself.
        assertEquals("Tap  , enter \u2066 dns.example \u2069 or \u2066 MISSING \u2069", text.text)
        assertEquals(listOf("Wifi"), text.getStringAnnotations("androidx.compose.foundation.text.inlineContent", 0, text.length).map { it.item })
        assertEquals(listOf("dns.example", "MISSING"), text.getLinkAnnotations(0, text.length).map { (it.item as LinkAnnotation.Clickable).tag })
    }
}

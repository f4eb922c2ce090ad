package com.torrolin.protect

import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaqAboutTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val start = SignedInApp(compose)
    private val app = start.app

    /** Signed in, the app opens on home, whose links FAQ and About show the pages' titles. */
    @Before
    fun home() {
        start.signIn()
        start.launch()
    }

    private fun startedActivity(): Intent {
        var intent: Intent? = null
        start.scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
        return intent!!
    }

    private fun text(id: Int) = compose.onNodeWithText(app.getString(id))

    private fun back() = compose.onNodeWithContentDescription(app.getString(R.string.back))

    @Test
    fun faqAndAboutOpenAndGoBack() {
        for ((link, title) in listOf(R.string.faq_title to R.string.faq_title, R.string.about_title to R.string.about_title)) {
            start.tap(link)
            text(title).assertExists()
            back().assertExists()
            text(R.string.home_switch).assertDoesNotExist()
            back().performClick()
            compose.waitForIdle()
            back().assertDoesNotExist()
            text(R.string.home_switch).assertExists()
        }
    }

    @Test
    fun aboutLinksOpenThroughTheirIntents() {
        start.tap(R.string.about_title)
        text(R.string.app_name).assertExists()
        text(R.string.about_privacy).performClick()
        val privacy = startedActivity()
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://vendor.example/privacy", privacy.dataString)
        // Any kind past 3 is the share chooser around a plain-text SEND of the dashboard address.
        text(R.string.about_share).performClick()
        val share = startedActivity()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://www.vendor.example/dashboard", sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}

package com.torrolin.protect

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.setup.NavigationActionLambda
import com.torrolin.protect.data.local.torrolinDataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaqAboutTest {
    private val backend = Backend.stub

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<TorrolinApp>()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun start() {
        runBlocking<Unit> { app.torrolinDataStore.edit { it.clear() } }
        // The composition then keeps its slot tables on the view, where navController() finds
        // the controller the root nav host made.
        isDebugInspectorInfoEnabled = true
        scenario = ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.waitForIdle()
    }

    @After
    fun end() {
        isDebugInspectorInfoEnabled = false
    }

    /** Runs NavigationActionLambda [case] on the root nav host's controller, as a screen's callback would. */
    private fun navigate(case: Int) {
        scenario.onActivity { NavigationActionLambda(navController(it), case).invoke() }
        compose.waitForIdle()
    }

    private fun navController(activity: MainActivity): NavHostController {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        @Suppress("UNCHECKED_CAST")
        val tables = content.getChildAt(0).getTag(androidx.compose.ui.R.id.inspection_slot_table_set) as Set<CompositionData>
        fun find(groups: Iterable<CompositionGroup>): NavHostController? = groups.firstNotNullOfOrNull { group ->
            group.data.firstOrNull { it is NavHostController } as NavHostController? ?: find(group.compositionGroups)
        }
        return tables.firstNotNullOf { find(it.compositionGroups) }
    }

    private fun startedActivity(): Intent {
        var intent: Intent? = null
        scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
        return intent!!
    }

    private fun text(id: Int) = compose.onNodeWithText(app.getString(id))

    @Test
    fun faqAndAboutOpenAndGoBack() {
        for ((case, title) in listOf(8 to R.string.faq_title, 14 to R.string.about_title)) {
            navigate(case)
            text(title).assertExists()
            text(R.string.onboarding_start).assertDoesNotExist()
            compose.onNodeWithContentDescription(app.getString(R.string.info_back)).performClick()
            compose.waitForIdle()
            text(title).assertDoesNotExist()
            text(R.string.onboarding_start).assertExists()
        }
    }

    @Test
    fun aboutLinksOpenThroughTheirIntents() {
        navigate(14)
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

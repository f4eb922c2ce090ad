package com.torrolin.protect

import android.content.Intent
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.guard.AppGuard
import app.protection.AuthRepository
import app.setup.OnboardingViewModel
import app.setup.StartDestination
import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.data.local.torrolinDataStore
import com.torrolin.protect.domain.model.QuestionnaireInput
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val backend = Backend.stub

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<TorrolinApp>()
    private val component = app.generatedComponent() as AppComponent
    private val store = component.protectionStoreProvider.get() as ProtectionStore

    @Before
    fun freshInstall() = runBlocking<Unit> { app.torrolinDataStore.edit { it.clear() } }

    private fun launch(intent: Intent = launcherIntent()): ActivityScenario<MainActivity> =
        ActivityScenario.launch<MainActivity>(intent).also { compose.waitForIdle() }

    private fun launcherIntent() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    private fun startScreen(scenario: ActivityScenario<MainActivity>): StartDestination? {
        var destination: StartDestination? = null
        scenario.onActivity { destination = ViewModelProvider(it)[OnboardingViewModel::class.java].state.value as StartDestination? }
        return destination
    }

    @Test
    fun freshInstallOpensOnboarding() {
        val scenario = launch()
        assertEquals(StartDestination.ONBOARDING, startScreen(scenario))
        compose.onNodeWithText(app.getString(R.string.onboarding_start)).assertExists()
    }

    @Test
    fun storedSessionOpensHomeAndOnboardedOpensLogin() {
        // Leaving onboarding (here by its login button) marks it done: the next start opens the login.
        launch()
        compose.onNodeWithText(app.getString(R.string.onboarding_login)).performScrollTo().performClick()
        compose.waitUntil(5_000) { runBlocking { store.onboarded.first() } }
        assertEquals(StartDestination.LOGIN, startScreen(launch()))

        val auth = component.authRepositoryProvider.get() as AuthRepository
        val phone = "+2011" + UUID.randomUUID().toString().filter(Char::isDigit).take(8)
        runBlocking { auth.register("Hala", "secret-6", phone, QuestionnaireInput("self", emptyList(), emptyList())) }
        assertEquals(StartDestination.HOME, startScreen(launch()))
        compose.onNodeWithText(app.getString(R.string.onboarding_start)).assertDoesNotExist()
    }

    @Test
    fun autoEnableIntentTurnsTheGuardOn() {
        val scenario = launch()
        val guard = component.appGuardProvider.get() as AppGuard
        // The guard's flag follows the stored commitment, which its own coroutine collects: once it
        // has followed a change and its undoing, no stored value is left to land after the intent's.
        runBlocking { store.setCommitmentLocked(true) }
        compose.waitUntil(5_000) { guard.enabledFlow.value }
        runBlocking { store.setCommitmentLocked(false) }
        compose.waitUntil(5_000) { !guard.enabledFlow.value }
        scenario.onActivity { it.onNewIntent(launcherIntent().putExtra("torrolin.auto_enable", true)) }
        assertTrue(guard.enabledFlow.value)
    }

    @Test
    fun crashHandlerWritesTheLastCrash() {
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        runCatching { handler.uncaughtException(Thread.currentThread(), IllegalStateException("boom at start")) }
        val report = File(app.filesDir, "last_crash.txt").readText()
        assertTrue(report.contains("boom at start"))
    }
}

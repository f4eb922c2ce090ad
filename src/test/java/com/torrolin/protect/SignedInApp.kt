/*
 * How the screen tests reach their screen, the way a person does: a new account registered (and so
 * signed in) against the backend stand-in through the app's own AuthRepository, the app started
 * from its launcher intent (it opens on home), then home's own buttons and rows tapped.
 */
package com.torrolin.protect

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.protection.AuthRepository
import com.torrolin.protect.data.local.torrolinDataStore
import com.torrolin.protect.domain.model.QuestionnaireInput
import kotlinx.coroutines.runBlocking
import java.util.UUID

class SignedInApp(private val compose: ComposeTestRule) {
    val backend = Backend.stub
    val app = ApplicationProvider.getApplicationContext<TorrolinApp>()
    val component = app.generatedComponent() as AppComponent
    val auth = component.authRepositoryProvider.get() as AuthRepository
    val phone = "+2012" + UUID.randomUUID().toString().filter(Char::isDigit).take(8)
    lateinit var scenario: ActivityScenario<MainActivity>

    /** A fresh install's storage, then a new account registered from [answers] with [PASSWORD]. */
    fun signIn(answers: QuestionnaireInput = QuestionnaireInput("self", emptyList(), emptyList())) = runBlocking<Unit> {
        app.torrolinDataStore.edit { it.clear() }
        auth.register("Hala", PASSWORD, phone, answers)
    }

    /** The app started from its launcher, as the system starts it; signed in, it opens on home. */
    fun launch(): ActivityScenario<MainActivity> =
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            .also { scenario = it; compose.waitForIdle() }

    /**
     * Taps what shows the string [label] on home (scrolled into view) once home shows it; the screen
     * it opens composes at the next wait of the test.
     */
    fun tap(label: Int) {
        val text = app.getString(label)
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).onFirst().performScrollTo().performClick()
    }

    companion object {
        const val PASSWORD = "secret-6"
    }
}

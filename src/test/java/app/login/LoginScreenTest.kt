package app.login

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.protection.AuthRepository
import com.torrolin.protect.Backend
import com.torrolin.protect.MainActivity
import com.torrolin.protect.R
import com.torrolin.protect.TorrolinApp
import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.data.local.torrolinDataStore
import com.torrolin.protect.domain.model.QuestionnaireInput
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private val backend = Backend.stub

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<TorrolinApp>()
    private val component = app.generatedComponent() as AppComponent
    private val store = component.protectionStoreProvider.get() as ProtectionStore
    private val auth = component.authRepositoryProvider.get() as AuthRepository

    @Before
    fun freshInstall() = runBlocking<Unit> { app.torrolinDataStore.edit { it.clear() } }

    private fun launch() {
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.waitForIdle()
    }

    /** A Saudi national number (nine digits) with an account on the stand-in; the app stays signed out. */
    private fun account(password: String): String {
        val national = "5" + (1..8).map { Random.nextInt(10) }.joinToString("")
        runBlocking {
            auth.register("Hala", password, "+966$national", QuestionnaireInput("self", emptyList(), emptyList()))
            auth.signOut()
        }
        return national
    }

    private fun text(id: Int) = app.getString(id)

    private fun tap(label: String) = compose.onNodeWithText(label).apply { performScrollTo() }.performClick()

    private fun type(label: String, value: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(value)

    private fun waitFor(label: String, shown: Boolean = true) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isNotEmpty() == shown
    }

    @Test
    fun signsInWithTheChosenCountryAndGoesHome() {
        val national = account("secret-6")
        launch()
        tap(text(R.string.onboarding_login))
        tap("+20")
        tap("السعودية")
        compose.onNodeWithText("+966").assertExists()
        type(text(R.string.phone_login_phone_label), national)
        type(text(R.string.phone_login_password), "secret-6")
        tap(text(R.string.phone_login_sign_in))

        waitFor(text(R.string.phone_login_title), shown = false)
        val account = runBlocking { auth.account.first() }
        assertEquals("+966$national", account?.phone)
    }

    @Test
    fun wrongPasswordShowsItsErrorUntilTheFormChanges() {
        val national = account("secret-6")
        launch()
        tap(text(R.string.onboarding_login))
        tap("+20")
        tap("السعودية")
        type(text(R.string.phone_login_phone_label), national)
        type(text(R.string.phone_login_password), "wrong-pw")
        tap(text(R.string.phone_login_sign_in))

        waitFor(text(R.string.error_invalid_credentials))
        compose.onNodeWithText(text(R.string.phone_login_title)).assertExists()
        assertNull(runBlocking { store.token.first() })

        type(text(R.string.phone_login_password), "secret-")
        compose.onNodeWithText(text(R.string.error_invalid_credentials)).assertDoesNotExist()
    }

    @Test
    fun anInvalidFormIsNotSubmitted() {
        launch()
        tap(text(R.string.onboarding_login))
        val signIn = compose.onNodeWithText(text(R.string.phone_login_sign_in))
        type(text(R.string.phone_login_phone_label), "12 34-5")
        type(text(R.string.phone_login_password), "secret-6")
        signIn.assertIsNotEnabled()
        // Done on the keyboard does not submit either: a submit would disable the form while it
        // runs and then show the wrong-credentials error (there is no such account).
        val password = compose.onNode(hasSetTextAction() and hasText(text(R.string.phone_login_password)))
        password.performImeAction()
        password.assertIsEnabled()
        compose.onNodeWithText(text(R.string.error_invalid_credentials)).assertDoesNotExist()

        type(text(R.string.phone_login_phone_label), "12 34-56")
        type(text(R.string.phone_login_password), "")
        signIn.assertIsNotEnabled()
        type(text(R.string.phone_login_password), "x")
        signIn.assertIsEnabled()
    }
}

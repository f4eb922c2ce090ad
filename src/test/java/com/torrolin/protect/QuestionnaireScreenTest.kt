package com.torrolin.protect

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.catalog.QuestionnaireOption
import app.catalog.AudiencePresets
import app.catalog.ApplyPresetAction
import app.catalog.DomainViewModel
import app.di.AppComponent
import app.profile.ProfileRepository
import app.protection.AuthRepository
import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.data.local.torrolinDataStore
import com.torrolin.protect.data.remote.DeviceSuccess
import com.torrolin.protect.domain.model.QuestionnaireInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class QuestionnaireScreenTest {
    private val backend = Backend.stub

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<TorrolinApp>()
    private val component = app.generatedComponent() as AppComponent
    private val store = component.protectionStoreProvider.get() as ProtectionStore
    private val auth = component.authRepositoryProvider.get() as AuthRepository

    @Before
    fun freshInstall() = runBlocking<Unit> { app.torrolinDataStore.edit { it.clear() } }

    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    private fun tap(id: Int) = compose.onNodeWithText(text(id)).performClick()

    private fun type(label: Int, value: String) =
        compose.onNode(hasSetTextAction() and hasText(text(label))).performTextReplacement(value)

    private fun newPhone() = "1" + UUID.randomUUID().toString().filter(Char::isDigit).take(8).padEnd(8, '7')

    /** From the app's start to the questionnaire's first step. */
    private fun openQuestionnaire() {
        ActivityScenario.launch<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        compose.waitForIdle()
        tap(R.string.onboarding_start)
    }

    private fun registerWith(phone: String) {
        type(R.string.questionnaire_name, "Hala")
        type(R.string.phone_login_phone_label, phone)
        type(R.string.phone_login_password, "secret66")
        tap(R.string.questionnaire_register)
        compose.waitUntil(10_000) { !shows(R.string.questionnaire_registering) }
    }

    private fun shows(id: Int) = compose.onAllNodesWithText(text(id)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun newUserRegistersThroughTheQuestionnaire() {
        openQuestionnaire()
        compose.onNodeWithText(AudiencePresets.all.first { it.key == "child" }.label).performClick()
        compose.onNodeWithText(text(R.string.questionnaire_preset_applied)).assertExists()
        repeat(2) { tap(R.string.next) }

        type(R.string.questionnaire_domain, "Ads.Example.com")
        tap(R.string.questionnaire_domain_add)
        type(R.string.questionnaire_domain, "tracker.test")
        tap(R.string.questionnaire_domain_add)
        compose.onNodeWithContentDescription(text(R.string.questionnaire_domains_tag_remove, "tracker.test")).performClick()
        compose.onNodeWithText("ads.example.com").assertExists()
        compose.onNodeWithText("tracker.test").assertDoesNotExist()
        tap(R.string.next)
        tap(R.string.questionnaire_device_android)
        tap(R.string.next)

        registerWith(newPhone())
        compose.waitUntil(10_000) { !shows(R.string.questionnaire_account_title) }
        runBlocking {
            assertNotNull(store.token.first())
            // The answers went with the registration: the new profile starts from them.
            val profiles = component.profileRepositoryProvider.get() as ProfileRepository
            val settings = (profiles.fetchSettings(profiles.currentProfile()!!.profileId) as DeviceSuccess).data.settings
            assertEquals(AudiencePresets.child.categories.toSet(), settings.categories.toSet())
            assertEquals(listOf("ads.example.com"), settings.denylist)
        }
    }

    @Test
    fun backGoesToTheStepBeforeThenToOnboarding() {
        openQuestionnaire()
        tap(R.string.next)
        compose.onNodeWithText(text(R.string.questionnaire_categories_title)).assertExists()
        repeat(2) { compose.onNodeWithContentDescription(text(R.string.back)).performClick() }
        compose.onNodeWithText(text(R.string.onboarding_start)).assertExists()
    }

    @Test
    fun takenPhoneShowsTheRegistrationError() {
        val phone = newPhone()
        runBlocking { auth.register("Sami", "secret66", "+20" + phone, QuestionnaireInput("self", emptyList(), emptyList())) }
        runBlocking { store.clearSession() }
        openQuestionnaire()
        repeat(4) { tap(R.string.next) }
        registerWith(phone)
        compose.onNodeWithText(text(R.string.error_phone_taken)).assertExists()
        compose.onNodeWithText(text(R.string.questionnaire_account_title)).assertExists()
    }

    private fun viewModel() = DomainViewModel(auth, component.profileRepositoryProvider.get() as ProfileRepository)

    @Test
    fun presetFillsItsAnswersAndConfirms() = runBlocking {
        val vm = viewModel()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val message = scope.async { vm.messages.first() }
        ApplyPresetAction(vm, QuestionnaireOption("teen", ""), scope, R.string.questionnaire_preset_applied).invoke()
        val state = vm.state.value
        assertEquals("teen", state.audience)
        assertEquals(AudiencePresets.teen.categories.toSet(), state.categories)
        assertTrue(state.safeSearch && state.blockBypass)
        assertEquals(R.string.questionnaire_preset_applied, message.await())

        // An unknown audience falls back to the family preset.
        ApplyPresetAction(vm, QuestionnaireOption("guests", ""), scope, R.string.questionnaire_preset_applied).invoke()
        assertEquals(AudiencePresets.family.categories.toSet(), vm.state.value.categories)
    }

    @Test
    fun domainsAreNormalisedKeptOnceAndValidated() {
        val vm = viewModel()
        vm.addDomain("  HTTPS://Ads.Example.COM/path?q=1 ")
        vm.addDomain("*.tracker.test")
        vm.addDomain("ads.example.com")
        listOf("", "localhost", "not a domain", "example.c0m").forEach(vm::addDomain)
        assertEquals(listOf("ads.example.com", "tracker.test"), vm.state.value.domains)
        vm.removeDomain("ads.example.com")
        assertEquals(listOf("tracker.test"), vm.state.value.domains)
    }
}

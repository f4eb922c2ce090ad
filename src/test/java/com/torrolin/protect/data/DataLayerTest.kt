package com.torrolin.protect.data

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.profile.ProfileRepository
import app.protection.AuthRepository
import app.protection.ProtectionRepository
import com.torrolin.protect.Backend
import com.torrolin.protect.TorrolinApp
import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.data.local.torrolinDataStore
import com.torrolin.protect.data.remote.ApiError
import com.torrolin.protect.data.remote.DeviceSuccess
import com.torrolin.protect.data.remote.NetworkError
import com.torrolin.protect.data.remote.ServerError
import com.torrolin.protect.data.remote.Unauthorized
import com.torrolin.protect.data.remote.UnknownError
import com.torrolin.protect.data.remote.apiCall
import com.torrolin.protect.domain.model.QuestionnaireInput
import com.torrolin.protect.domain.model.StopReason
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.net.ConnectException
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val backend = Backend.stub
    private val app = ApplicationProvider.getApplicationContext<TorrolinApp>()
    private val component = app.generatedComponent() as AppComponent
    private val auth = component.authRepositoryProvider.get() as AuthRepository
    private val profiles = component.profileRepositoryProvider.get() as ProfileRepository
    private val protection = component.protectionRepositoryProvider.get() as ProtectionRepository
    private val store = component.protectionStoreProvider.get() as ProtectionStore
    private val answers = QuestionnaireInput("family", listOf("adult"), listOf("android"), denylist = listOf("bad.example"))
    private val phone = "+2010" + UUID.randomUUID().toString().filter(Char::isDigit).take(8)

    @Before
    fun signedOut() = runBlocking { store.clearSession() }

    @Test
    fun registerThenSignOutAndLogInWithThePassword() = runBlocking {
        val registered = auth.register("Mona", "secret-1", phone, answers)
        assertTrue(registered is DeviceSuccess)
        assertTrue(auth.isLoggedIn.first())
        assertEquals(phone, auth.account.first()!!.phone)

        store.clearSession()
        assertFalse(auth.isLoggedIn.first())
        assertEquals(ApiError("invalid_credentials", ""), auth.login(phone, "wrong"))
        val login = auth.login(phone, "secret-1") as DeviceSuccess
        assertEquals("Mona", login.data.name)
        assertTrue(auth.isLoggedIn.first())
    }

    @Test
    fun profilesAreKeptWithASelectionAndTheirSettingsSaved() = runBlocking {
        auth.register("Sami", "secret-2", phone, answers)
        val fetched = (profiles.fetchProfiles() as DeviceSuccess).data
        assertEquals("localhost", fetched.single().dnsHostname)
        assertEquals(fetched, store.profiles.first())
        assertEquals(fetched.first(), profiles.currentProfile())

        val id = fetched.first().profileId
        val settings = (profiles.fetchSettings(id) as DeviceSuccess).data.settings
        assertEquals(listOf("bad.example"), settings.denylist)
        assertTrue(profiles.saveSettings(id, settings.addAllowlist("good.example")) is DeviceSuccess)
        assertEquals(listOf("good.example"), (profiles.fetchSettings(id) as DeviceSuccess).data.settings.allowlist)

        store.clearSession()
        assertEquals(emptyList<Any>(), store.profiles.first())
        assertNull(profiles.currentProfile())
    }

    @Test
    fun guidesComeForTheLanguage() = runBlocking {
        auth.register("Lina", "secret-3", phone, answers)
        val guides = (profiles.fetchGuides("en") as DeviceSuccess).data
        assertEquals(listOf("android", "iphone", "mac", "windows", "router"), guides.map { it.device })
    }

    @Test
    fun heartbeatRecordsTheSyncAndStopIsReportedWithItsReason() = runBlocking {
        auth.register("Omar", "secret-4", phone, answers)
        val profile = (profiles.fetchProfiles() as DeviceSuccess).data.first()
        backend.nextHeartbeatMs = 120_000L

        assertEquals(DeviceSuccess(120_000L), protection.heartbeat(profile.profileId, true))
        assertTrue(store.lastSyncAt.first() != null)
        val beat = backend.heartbeats.last()
        assertEquals(profile.profileId, beat.nextDnsId)
        assertTrue(beat.vpnRunning)

        assertTrue(protection.reportDevice(profile.profileId, StopReason.Revoked) is DeviceSuccess)
        assertEquals("revoked", backend.stopReports.last().reason)
        assertEquals(store.getOrCreateDeviceId(), backend.stopReports.last().deviceId)
    }

    @Test
    fun apiCallMapsEachKindOfFailure() = runBlocking {
        // 401: no session.
        assertEquals(Unauthorized, profiles.fetchProfiles())
        // An error body: the phone is taken.
        auth.register("Ali", "secret-5", phone, answers)
        assertEquals("phone_taken", (auth.register("Ali", "secret-5", phone, answers) as ApiError).code)
        val json = Json
        assertEquals(ServerError, apiCall(json) { Response.error<Unit>(503, "".toResponseBody()) })
        assertEquals(UnknownError, apiCall(json) { Response.error<Unit>(418, "not json".toResponseBody()) })
        assertEquals(NetworkError, apiCall<Unit>(json) { throw ConnectException("no server") })
    }

    @Test
    fun corruptStoredValuesReadAsAbsent() = runBlocking {
        app.torrolinDataStore.edit {
            it[ProtectionStore.accountKey] = "{broken"
            it[ProtectionStore.profilesKey] = "[{"
            it[ProtectionStore.sessionTokenKey] = "bm90IGEgdG9rZW4="
        }
        assertNull(store.account.first())
        assertEquals(emptyList<Any>(), store.profiles.first())
        assertNull(store.token.first())
    }
}

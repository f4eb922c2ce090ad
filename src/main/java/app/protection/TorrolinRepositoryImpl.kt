/*
 * The profile repository over the backend: every call goes through apiCall, so failures come back
 * as values. A fetched profile list replaces the stored one (the store keeps the selection valid);
 * the selected profile is read back from the store.
 */
package app.protection

import app.profile.ProfileRepository
import app.vpn.model.ProfileItem
import com.torrolin.protect.data.local.ProtectionStore
import com.torrolin.protect.data.remote.DeviceResult
import com.torrolin.protect.data.remote.DeviceSuccess
import com.torrolin.protect.data.remote.Failure
import com.torrolin.protect.data.remote.SettingsResponse
import com.torrolin.protect.data.remote.TorrolinApi
import com.torrolin.protect.data.remote.apiCall
import com.torrolin.protect.domain.model.ProfileSettings
import com.torrolin.protect.domain.model.SetupGuide
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class TorrolinRepositoryImpl(
    private val api: TorrolinApi,
    private val store: ProtectionStore,
    private val json: Json,
) : ProfileRepository {
    override val selectedProfile: Flow<ProfileItem?> = store.selectedProfile

    override suspend fun currentProfile(): ProfileItem? = selectedProfile.first()

    override suspend fun selectProfile(profileId: String) = store.selectProfile(profileId)

    override suspend fun fetchProfiles(): DeviceResult<List<ProfileItem>> =
        when (val result = apiCall(json) { fetchProfiles(api) }) {
            is DeviceSuccess -> {
                val profiles = result.data.profiles.map { ProfileItem(it.profileId, it.dnsHostname, it.displayName) }
                store.saveProfiles(profiles)
                DeviceSuccess(profiles)
            }
            is Failure -> result
        }

    override suspend fun fetchSettings(profileId: String): DeviceResult<SettingsResponse> =
        apiCall(json) { fetchSettings(api, profileId) }

    override suspend fun saveSettings(profileId: String, settings: ProfileSettings): DeviceResult<Unit> =
        apiCall(json) { saveSettings(api, profileId, settings) }

    override suspend fun fetchGuides(language: String): DeviceResult<List<SetupGuide>> =
        when (val result = apiCall(json) { fetchGuides(api, language) }) {
            is DeviceSuccess -> DeviceSuccess(result.data.guides)
            is Failure -> result
        }
}

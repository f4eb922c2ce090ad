/*
 * The account's profiles and what hangs off them: the profile list, a profile's blocking settings
 * and the device-setup guides. Implemented by app.protection.TorrolinRepositoryImpl.
 */
package app.profile

import app.vpn.model.ProfileItem
import com.torrolin.protect.data.remote.DeviceResult
import com.torrolin.protect.data.remote.SettingsResponse
import com.torrolin.protect.domain.model.ProfileSettings
import com.torrolin.protect.domain.model.SetupGuide
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    /** The selected profile (null when none is stored). */
    val selectedProfile: Flow<ProfileItem?>

    suspend fun currentProfile(): ProfileItem?

    /** Makes the stored profile [profileId] the selected one. */
    suspend fun selectProfile(profileId: String)

    /** Fetches the profile list and keeps it, with a valid selection, in the store. */
    suspend fun fetchProfiles(): DeviceResult<List<ProfileItem>>

    suspend fun fetchSettings(profileId: String): DeviceResult<SettingsResponse>

    suspend fun saveSettings(profileId: String, settings: ProfileSettings): DeviceResult<Unit>

    suspend fun fetchGuides(language: String): DeviceResult<List<SetupGuide>>
}

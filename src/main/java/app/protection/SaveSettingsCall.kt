/*
 * Wraps the given profile settings in a SaveSettingsRequest and sends it to the API under the
 * given profile id.
 */
package app.protection

import com.torrolin.protect.data.remote.SaveSettingsRequest
import com.torrolin.protect.data.remote.TorrolinApi
import com.torrolin.protect.domain.model.ProfileSettings

internal suspend fun saveSettings(api: TorrolinApi, profileId: String, payload: ProfileSettings) =
    api.saveSettings(profileId, SaveSettingsRequest(payload))

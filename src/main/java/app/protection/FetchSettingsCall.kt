/*
 * Fetches one profile's settings from the API by profile id.
 */
package app.protection

import com.torrolin.protect.data.remote.TorrolinApi

internal suspend fun fetchSettings(api: TorrolinApi, profileId: String) =
    api.settings(profileId)

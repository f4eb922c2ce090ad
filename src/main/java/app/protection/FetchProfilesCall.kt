/*
 * Fetches the full profile list from the API, taking no arguments.
 */
package app.protection

import com.torrolin.protect.data.remote.TorrolinApi

internal suspend fun fetchProfiles(api: TorrolinApi) =
    api.profiles()

/*
 * Forwards a guides request for the given language straight to the API.
 */
package app.protection

import com.torrolin.protect.data.remote.TorrolinApi

internal suspend fun fetchGuides(api: TorrolinApi, language: String) =
    api.guides(language)

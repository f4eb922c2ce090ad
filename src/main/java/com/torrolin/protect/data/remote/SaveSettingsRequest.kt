package com.torrolin.protect.data.remote

import com.torrolin.protect.domain.model.ProfileSettings

import kotlinx.serialization.Serializable

/** Request body for saving the profile settings. */
@Serializable
data class SaveSettingsRequest(
    val settings: ProfileSettings,
)

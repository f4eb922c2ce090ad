package com.torrolin.protect.data.remote

import com.torrolin.protect.domain.model.ProfileSettings

import kotlinx.serialization.Serializable

/** Response carrying the profile settings and an optional name. */
@Serializable
data class SettingsResponse(
    val name: String? = null,
    val settings: ProfileSettings,
)

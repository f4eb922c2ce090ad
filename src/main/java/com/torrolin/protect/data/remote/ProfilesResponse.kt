package com.torrolin.protect.data.remote

import kotlinx.serialization.Serializable

/** Account together with its profiles. */
@Serializable
data class ProfilesResponse(
    val user: AccountDto,
    val profiles: List<ProfileDto>,
)

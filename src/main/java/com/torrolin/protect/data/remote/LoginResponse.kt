package com.torrolin.protect.data.remote

import kotlinx.serialization.Serializable

/** Login result: auth token and the signed-in account. */
@Serializable
data class LoginResponse(
    val token: String,
    val user: AccountDto,
)

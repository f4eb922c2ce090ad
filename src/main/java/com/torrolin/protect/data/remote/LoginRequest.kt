/*
 * Serializable pair of phone and password strings, encoded with kotlinx.serialization.
 */
package com.torrolin.protect.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val phone: String,
    val password: String,
)

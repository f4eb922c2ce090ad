/*
 * Serializable error detail; code is required, message may be omitted.
 */
package com.torrolin.protect.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorDetail(
    val code: String,
    val message: String = "",
)

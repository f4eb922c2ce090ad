/*
 * Serializable error envelope; error is null when the field is absent.
 */
package com.torrolin.protect.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorBody(
    val error: ApiErrorDetail? = null,
)

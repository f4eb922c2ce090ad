/*
 * Serializable account record; id, name and phone are all required.
 */
package com.torrolin.protect.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class AccountDto(
    val id: String,
    val name: String,
    val phone: String,
)

/*
 * Serializable profile record holding an identifier, DNS hostname and display name.
 */
package com.torrolin.protect.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ProfileDto(
    val profileId: String,
    val dnsHostname: String,
    val displayName: String,
)

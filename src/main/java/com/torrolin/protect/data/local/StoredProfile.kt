package com.torrolin.protect.data.local

import kotlinx.serialization.Serializable

/**
 * JSON-serializable profile entry; ProtectionStore decodes a list of these from profiles.
 */
@Serializable
internal data class StoredProfile(
    val profileId: String,
    val dnsHostname: String,
    val displayName: String,
)

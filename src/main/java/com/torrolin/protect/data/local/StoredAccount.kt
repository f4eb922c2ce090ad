package com.torrolin.protect.data.local

import kotlinx.serialization.Serializable

/**
 * JSON-serialized account snapshot that ProtectionStore writes under the account key.
 */
@Serializable
internal data class StoredAccount(
    val id: String,
    val name: String,
    val phone: String,
)

package com.torrolin.protect.data.remote

import kotlinx.serialization.Serializable

/**
 * Request body reporting that protection has stopped on this device.
 */
@Serializable
public data class ProtectionStoppedRequest(
    val deviceId: String,
    val nextDnsId: String? = null,
    val reason: String,
    val androidVersion: String,
    val manufacturer: String,
    val model: String,
)

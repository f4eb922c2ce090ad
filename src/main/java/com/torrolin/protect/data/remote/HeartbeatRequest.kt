/*
 * Serializable device status report; only nextDnsId has a default, so every other field must be
 * supplied.
 */
package com.torrolin.protect.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class HeartbeatRequest(
    val deviceId: String,
    val nextDnsId: String? = null,
    val vpnRunning: Boolean,
    val batteryOptimizationEnabled: Boolean,
    val androidVersion: String,
    val manufacturer: String,
    val model: String,
)

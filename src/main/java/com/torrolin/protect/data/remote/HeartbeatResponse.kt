/*
 * Decoded reply; missing fields default to ok true and null nextHeartbeatMs.
 */
package com.torrolin.protect.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class HeartbeatResponse(
    val ok: Boolean = true,
    val nextHeartbeatMs: Long? = null,
)

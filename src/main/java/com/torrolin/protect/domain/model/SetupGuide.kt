package com.torrolin.protect.domain.model

import kotlinx.serialization.Serializable

/**
 * Data-driven setup guide for one [device]: a wizard of [steps], [troubleshooting]
 * tips and a flat map of setup [values].
 *
 * Wire shape:
 * ```json
 * {
 *   "device": "...", "label": "...",
 *   "minutes": 20, "intro": "...",
 *   "steps": [ { "title": "...", "detail": "...", "screenshots": [] } ],
 *   "troubleshooting": [ { "q": "...", "a": "..." } ],
 *   "values": { "key": "value" },
 *   "chosen": false
 * }
 * ```
 */
@Serializable
data class SetupGuide(
    val device: String,
    val label: String,
    val minutes: Int = 0,
    val intro: String = "",
    val steps: List<SetupStep> = emptyList(),
    val troubleshooting: List<SetupTip> = emptyList(),
    // Flat string map of setup values; empty by default.
    val values: Map<String, String> = emptyMap(),
    val chosen: Boolean = false,
)

/*
 * Holds decoded setup guides; an absent guides field yields an empty list.
 */
package com.torrolin.protect.data.remote

import com.torrolin.protect.domain.model.SetupGuide
import kotlinx.serialization.Serializable

@Serializable
data class GuidesResponse(
    val guides: List<SetupGuide> = emptyList(),
)

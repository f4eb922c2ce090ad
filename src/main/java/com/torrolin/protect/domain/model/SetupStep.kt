package com.torrolin.protect.domain.model

import kotlinx.serialization.Serializable

/** One manual onboarding step. */
@Serializable
data class SetupStep(
    val title: String = "",
    val detail: String,
    val screenshots: List<String> = emptyList(),
)

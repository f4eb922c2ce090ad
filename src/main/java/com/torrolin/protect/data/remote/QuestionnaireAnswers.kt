package com.torrolin.protect.data.remote

import kotlinx.serialization.Serializable

/**
 * Questionnaire answers. `beneficiaryCount` is `null` when not provided.
 */
@Serializable
public data class QuestionnaireAnswers(
    val audience: String,
    val block: List<String>,
    val devices: List<String>,
    val apps: List<String> = emptyList(),
    val safeSearch: Boolean = true,
    val blockBypass: Boolean = true,
    val denylist: List<String> = emptyList(),
    val beneficiaryCount: Int? = null,
)

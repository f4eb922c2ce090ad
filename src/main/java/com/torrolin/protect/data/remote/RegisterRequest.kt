package com.torrolin.protect.data.remote

import kotlinx.serialization.Serializable

/** Registration request body. */
@Serializable
data class RegisterRequest(
    val name: String,
    val phone: String,
    val password: String,
    val answers: QuestionnaireAnswers,
)

/*
 * The questionnaire's answers as registration takes them: the same thing as the wire's
 * QuestionnaireAnswers, under the name the registration code gives it.
 */
package com.torrolin.protect.domain.model

typealias QuestionnaireInput = com.torrolin.protect.data.remote.QuestionnaireAnswers

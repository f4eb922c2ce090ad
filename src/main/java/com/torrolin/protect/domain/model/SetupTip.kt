package com.torrolin.protect.domain.model

import kotlinx.serialization.Serializable

/** One troubleshooting Q&A pair. */
@Serializable
data class SetupTip(val q: String, val a: String)

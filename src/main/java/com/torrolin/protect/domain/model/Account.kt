/*
 * The signed-in account as the app shows it.
 */
package com.torrolin.protect.domain.model

data class Account(
    val id: String,
    val name: String,
    val phone: String,
)

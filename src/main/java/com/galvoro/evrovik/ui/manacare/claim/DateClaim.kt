/*
 * Holds a claim identifier paired with its date-time, kept as a string.
 */
package com.galvoro.evrovik.ui.manacare.claim

data class DateClaim(
    val id: String,
    val dateTime: String
)

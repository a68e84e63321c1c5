/*
 * Pairs a status label with integer values for its text and background colours.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

data class StatusMeta (
    val text: String,
    val textColorRes: Int,
    val bgColorRes: Int,
)

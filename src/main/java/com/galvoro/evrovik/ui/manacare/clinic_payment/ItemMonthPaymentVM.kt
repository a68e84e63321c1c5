/*
 * Groups clinic payment rows under a month label, and holds no rows by default.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

data class ItemMonthPaymentVM (
    val textMonth: String,
    val items: List<ItemClinicPaymentVM> = emptyList()
)

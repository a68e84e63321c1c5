/*
 * Holds the display fields of one clinic payment row, where only id and status can never be null.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

import com.evrovik.entities.manacare.MNCClinicPaymentStatus

data class ItemClinicPaymentVM (
    val id: String,
    val title: String?,
    val time: String?,
    val status: MNCClinicPaymentStatus,
    val amount: String?,
)

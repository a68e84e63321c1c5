/*
 * Carries one non-null clinic payment ID string, fixed at construction.
 */
package com.galvoro.chat.v2.event

class EventConfirmedClinicPayment {
    val clinicPaymentId: String

    constructor(clinicPaymentId: String) {
        this.clinicPaymentId = clinicPaymentId
    }
}

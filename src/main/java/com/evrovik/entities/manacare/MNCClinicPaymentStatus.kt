/*
 * Maps the clinic payment strings "waiting" and "paid" to constants, and findByCode is
 * case-sensitive and returns null for null or other codes.
 */
package com.evrovik.entities.manacare

enum class MNCClinicPaymentStatus(val code: String) {
    WAITING("waiting"),
    PAID("paid"),
    ;

    companion object {
        fun findByCode(code: String?): MNCClinicPaymentStatus? = mapValues[code]

        val mapValues by lazy { MNCClinicPaymentStatus.entries.associateBy { it.code } }
    }
}

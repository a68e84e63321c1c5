/*
 * Resolves a medicine request's status code to its entry, ignoring case.
 */
package com.galvoro.chatv2.model.prescription

import java.util.Locale

enum class MedicineReqStatus(val code: String) {
    PENDING("pending"),
    APPROVED("approved"),
    PAID("paid")

    ;

    companion object {
        val valueMap: Map<String, MedicineReqStatus> by lazy {
             entries.associateBy { it.code.lowercase(Locale.ENGLISH) }
        }

        /**
         * Keys and lookups are both lowercased with an English locale, so they match; null or
         * unknown codes give null.
         */
        fun findByCode(code: String?): MedicineReqStatus? = valueMap[code?.lowercase(Locale.ENGLISH)]
    }
}

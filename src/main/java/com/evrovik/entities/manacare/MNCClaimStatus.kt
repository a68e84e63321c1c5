/*
 * Maps claim-status strings to constants, where REJECT matches "rejected".
 */
package com.evrovik.entities.manacare

enum class MNCClaimStatus(val value: String) {
    APPROVED("approved"),
    PENDING("pending"),
    REJECT("rejected"),
    ;

    companion object {
        /**
         * Input is lowercased with the default locale, so "APPROVED" finds APPROVED, while null
         * gives null.
         */
        fun fromValue(value: String?): MNCClaimStatus? = valueMap[value?.lowercase()]

        val valueMap by lazy { entries.associateBy { it.value.lowercase() } }
    }
}

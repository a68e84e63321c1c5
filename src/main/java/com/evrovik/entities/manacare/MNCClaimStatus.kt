package com.evrovik.entities.manacare

enum class MNCClaimStatus(val value: String) {
    APPROVED("approved"),
    PENDING("pending"),
    REJECT("rejected"),
    ;

    companion object {
        /**
         * Keys are lowercased; REJECT is keyed by "rejected", not its name.
         */
        val valueMap by lazy { entries.associateBy { it.value.lowercase() } }
    }
}

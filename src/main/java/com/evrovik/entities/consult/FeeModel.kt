package com.evrovik.entities.consult

enum class FeeModel(val value: String) {
    FIXED("fixed");

    companion object {
        private val valueMap by lazy { entries.associateBy { it.value } }

        /**
         * Null or an unknown fee model gives null.
         */
        fun fromValue(value: String?): FeeModel? = valueMap[value]
    }
}

package com.evrovik.entities.manasocial.enums

enum class PostStatusEnum(val value: String) {
    APPROVED("approved");

    companion object {
        private val valueMap by lazy { entries.associateBy { it.value } }

        /**
         * Null or an unknown value gives null.
         */
        fun enumOf(value: String?): PostStatusEnum? = valueMap[value]
    }
}

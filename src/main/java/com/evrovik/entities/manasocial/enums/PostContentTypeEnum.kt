package com.evrovik.entities.manasocial.enums

enum class PostContentTypeEnum(val value: String) {
    REPOST("repost");

    companion object {
        private val valueMap by lazy { entries.associateBy { it.value } }

        /**
         * Null or an unknown value gives null.
         */
        fun enumOf(value: String?): PostContentTypeEnum? = valueMap[value]
    }
}

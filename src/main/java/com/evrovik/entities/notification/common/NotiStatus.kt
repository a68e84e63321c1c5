package com.evrovik.entities.notification.common

enum class NotiStatus(val code: String) {
    UNREAD("unread"),
    READ("read");

    companion object {
        private val valueMap by lazy { entries.associateBy { it.code } }

        /**
         * Null or an unknown code gives null.
         */
        fun findByCode(code: String?): NotiStatus? = valueMap[code]
    }
}

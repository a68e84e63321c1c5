/*
 * Links three conversation statuses to their lowercase strings.
 */
package com.evrovik.entities.teleconsult.chat_support

enum class StatusSupportConversation(val status: String) {
    PENDING("pending"),
    ACCEPTED("accepted"),
    ENDED("ended");

    companion object {
        /**
         * Exact, case-sensitive match. "Pending" or null gives null.
         */
        fun getByValue(status: String?): StatusSupportConversation? = valueMap[status]

        val valueMap by lazy { values().map { it.status to it }.toMap() }
    }
}

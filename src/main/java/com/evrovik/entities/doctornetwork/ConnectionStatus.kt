package com.evrovik.entities.doctornetwork

enum class ConnectionStatus(val value: Int) {
    PENDING(0),
    ACCEPT(1);

    companion object {
        private val valueMap by lazy { entries.associateBy { it.value } }

        /**
         * Null or an unknown status gives null.
         */
        fun fromValue(value: Int?): ConnectionStatus? = valueMap[value]
    }
}

package com.evrovik.entities.appt

/**
 * House-call status of an appointment.
 */
enum class HouseCallStatus(private val value: Int) {
    PENDING(1),
    TRAVELLING(2),
    FINISHED(3);

    companion object {
        /**
         * A map with key [HouseCallStatus.value] to access the enum type [HouseCallStatus].
         *
         * @return a lazily instantiated map object.
         */
        private val valueMap by lazy {
            // Codes start at 1, so 0 or any other int has no entry and a lookup gives null.
            // buildValueMap builds a new map on each call, unlike this cached one.
            buildValueMap()
        }

        /**
         * Build the map.
         *
         * @return a map with key [HouseCallStatus.value] to access the enum type [HouseCallStatus].
         */
        fun buildValueMap(): Map<Int, HouseCallStatus> =
            values().associateBy { it.value }
    }
}

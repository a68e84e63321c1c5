package com.evrovik.entities.appt

import java.util.Locale

/**
 * Enum representing an appointment status.
 */
enum class ApptStatus(private val code: String) {
    CONFIRMED("Confirmed"),
    VISITED("Visited"),
    VERIFYING("Verifying"),
    NO_SHOW("No-show"),
    CANCELLED("Cancelled"),
    LATE("Late");

    companion object {
        /**
         * A map with key [ApptStatus.code] to access the enum type [ApptStatus].
         *
         * @return a lazily instantiated map object.
         */
        private val valueMap by lazy {
            buildCodeMap()
        }

        /**
         * Get an [ApptStatus] enum based on some string value that is _supposed to_ represent
         * the status.
         *
         * @param stringValue a nullable string that is _supposed to be_ an appointment status.
         * @return null if **[stringValue] is null** or there is **no appointment status that
         *  matches it**. Otherwise, return the enum [ApptStatus].
         */
        fun fromString(stringValue: String?): ApptStatus? {
            // Lowercasing with Locale.ENGLISH, rather than the device locale, keeps case mapping
            // stable on every device. "NO-SHOW", "No-show" and "no-show" all give NO_SHOW. A null
            // input gives null without touching the map.
            val validLowerCaseStr = stringValue?.lowercase(Locale.ENGLISH)
            return validLowerCaseStr?.let {
                // no matter what is the value, checking with the map should be safe.
                valueMap[validLowerCaseStr]
            }
        }

        /**
         * Build the map.
         *
         * @return a map with key [ApptStatus.code] to access the enum type [ApptStatus].
         */
        private fun buildCodeMap(): Map<String, ApptStatus> {
            // Keys are lowercased the same way as the input in fromString, so lookups ignore case.
            return values().associateBy { it.code.lowercase(Locale.ENGLISH) }
        }
    }
}

package com.evrovik.entities.appt

/**
 * Type of a clinic.
 */
enum class ClinicType(private val value: String) {
    CLINIC("clinic"),
    DENTAL("dental"),
    HOUSE_CALL("house_call"),
    TRIAL("trial");

    companion object {
        fun fromValue(value: String?): ClinicType? = typeMap[value]

        /**
         * A map with key [ClinicType.value] to access the enum type [ClinicType].
         *
         * @return a lazily instantiated map object.
         */
        private val typeMap by lazy {
            // Keys are matched exactly and with case, so "Dental" finds nothing. HOUSE_CALL shares
            // its string with ApptCategory, but the two maps are separate.
            buildCodeMap()
        }

        /**
         * Build the map.
         *
         * @return a map with key [ClinicType.value] to access the enum type [ClinicType].
         */
        private fun buildCodeMap(): Map<String, ClinicType> =
            values().associateBy { it.value }

    }
}

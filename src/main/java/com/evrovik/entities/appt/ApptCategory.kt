package com.evrovik.entities.appt

/**
 * Category of an appointment.
 *
 * Use [ApptCategory.valueMap] to lazily retrieve an [ApptCategory] enum from its [ApptCategory.code].
 */
enum class ApptCategory(private val code: String) {
    GENERAL("general"),
    HOUSE_CALL("house_call");

    companion object {
        fun getCategory(code: String?): ApptCategory? = valueMap[code]

        /**
         * A map with key [ApptCategory.code] to access the enum type [ApptCategory].
         *
         * @return a lazily instantiated map object.
         */
        @Suppress("unused")
        val valueMap by lazy {
            // The map is built once, on first access. associateBy keeps only the last enum for a
            // repeated code, so codes must stay unique.
            buildCodeMap()
        }

        private fun buildCodeMap(): Map<String, ApptCategory> =
            values().associateBy { it.code }
    }
}

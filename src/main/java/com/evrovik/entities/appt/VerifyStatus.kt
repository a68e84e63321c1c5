package com.evrovik.entities.appt

/**
 * Verification status of an appointment.
 *
 * Use [VerifyStatus.valueMap] to lazily retrieve a [VerifyStatus] enum from an integer
 * [VerifyStatus.code].
 */
enum class VerifyStatus(private val code: Int) {
    UNVERIFIED(0),
    VERIFYING(1),
    VERIFIED(2);

    companion object {
        fun findByCode(code: Int?): VerifyStatus? = valueMap[code]

        /**
         * A map with key [VerifyStatus.code] to access the enum type [VerifyStatus].
         *
         * @return a lazily instantiated map object.
         */
        @Suppress("unused")
        val valueMap by lazy {
            // Only codes 0, 1 and 2 have entries. A lookup such as valueMap[3] gives null rather
            // than throwing.
            buildCodeMap()
        }

        /**
         * Build the map.
         *
         * @return a map with key [VerifyStatus.code] to access the enum type [VerifyStatus].
         */
        private fun buildCodeMap(): Map<Int, VerifyStatus> =
            values().associateBy { it.code }
    }
}

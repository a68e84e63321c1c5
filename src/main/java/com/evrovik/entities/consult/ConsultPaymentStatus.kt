package com.evrovik.entities.consult

/**
 * Payment status of a consult
 *
 * Use [ConsultPaymentStatus.valueMap] to lazily retrieve a [ConsultPaymentStatus] enum from a
 * string [ConsultPaymentStatus.value].
 */
enum class ConsultPaymentStatus(private val value: String) {
    PENDING("pending"),
    PAID("paid"),
    PAYMENT_DUE("payment_due");

    companion object {
        fun getByValue(value: String?): ConsultPaymentStatus? = valueMap[value]

        /**
         * A map with key [ConsultPaymentStatus.value] to access the enum type [ConsultPaymentStatus].
         *
         * @return a lazily instantiated map object.
         */
        val valueMap by lazy {
            // Keys are case-sensitive, unlike ApptStatus.fromString, so valueMap["PAID"] is null
            // and only "paid" maps to PAID. The map is built once, on first access.
            buildCodeMap()
        }

        /**
         * Build the map.
         *
         * @return a map with key [ConsultPaymentStatus.value] to access the enum type [ConsultPaymentStatus].
         */
        private fun buildCodeMap(): Map<String, ConsultPaymentStatus> =
            values().associateBy { it.value }
    }
}

/*
 * Maps prescription status strings to enum entries, ignoring case, and tells which statuses block
 * ordering.
 */
package com.galvoro.chat.ui.prescription.data

enum class PrescriptionStatus(val value: String) {
    EXPIRED("expired"),
    VOID("voided"),
    ORDERED("ordered"),
    ;
    /**
     * Returns the string value, so VOID prints "voided" rather than its entry name.
     */
    override fun toString(): String = value

    companion object {
        private val valueMap: Map<String, PrescriptionStatus> by lazy {
             entries.associateBy {
                 it.value.lowercase()
             }
        }

        /**
         * Null or unknown input gives null, while "VOIDED" still matches VOID.
         */
        fun fromValue(value: String?): PrescriptionStatus? {
            return valueMap[value?.lowercase()]
        }

        /** A prescription that has expired or been voided can no longer be ordered. */
        fun isErrorStatus(status: PrescriptionStatus): Boolean = status == EXPIRED || status == VOID
    }
}

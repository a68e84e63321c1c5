/*
 * Maps bank name strings to their enum constants, falling back to UNKNOWN.
 */
package com.galvoro.evrovik.business.bank

enum class BankNameEnum(val value: String) {
    DBS("DBS"),
    UNKNOWN("unknown");

    companion object {
        private val valueMap by lazy { BankNameEnum.entries.associateBy { it.value } }

        /**
         * Null and unmatched strings both give UNKNOWN; matching is case-sensitive, so "dbs" also
         * gives UNKNOWN.
         */
        fun fromValue(value: String?): BankNameEnum {
            return valueMap.getOrElse(value ?: UNKNOWN.value) { BankNameEnum.UNKNOWN }
        }

    }
}

/*
 * Maps discount-type strings to constants, and FLAT_FEE's code is "flat_amount".
 */
package com.evrovik.entities.invoice.promotion

import java.util.Locale

enum class DiscountType(val code: String) {
    FIXED_AMOUNT("fixed_amount"),
    PERCENT("percent"),
    FLAT_FEE("flat_amount"),
    ;

    companion object {
        /**
         * Both sides are lowercased with Locale.ENGLISH, so "PERCENT" finds PERCENT whatever the
         * device locale.
         */
        fun findByCode(code: String?): DiscountType? = valueMap[code?.lowercase(Locale.ENGLISH)]

        val valueMap by lazy { entries.associateBy { it.code.lowercase(Locale.ENGLISH) } }
    }
}

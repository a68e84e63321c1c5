/*
 * Maps order status strings to enum constants, matching them case-insensitively through a lazily
 * built lowercase lookup table.
 */
package com.evrovik.entities.marketplace

import java.util.Locale

enum class OrderStatus(val code: String) {
    PAID("paid");

    companion object {
        val valueMap: Map<String, OrderStatus> by lazy {
            values().associateBy { it.code.lowercase(Locale.ENGLISH) }
        }

        /**
         * Returns null for a null or unknown code, while "PAID" and "paid" both find PAID.
         */
        fun findByCode(code: String?): OrderStatus? {
            if (code == null) {
                return null
            }

            return valueMap[code.lowercase(Locale.ENGLISH)]
        }
    }
}

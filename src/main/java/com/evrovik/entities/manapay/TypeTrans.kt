/*
 * Turns transaction-type strings into TypeTrans constants through a lazily built map keyed by each
 * constant's string.
 */
package com.evrovik.entities.manapay

import kotlin.Lazy
import kotlin.lazy

enum class TypeTrans(private val value: String) {
    PAYMENT("payment"),
    REFUND("refund"),
    /**
     * The wire string differs from the constant name: fromString("extension") returns CARRY_OVER,
     * while "carry_over" returns null.
     */
    CARRY_OVER("extension"),
    CLAIM("claim");
    
    companion object {
        fun fromString(value: String?): TypeTrans? {
            if (value == null) return null;
            return valueMap.value.get(value)
        }
        
        fun createValueMap(): Map<String, TypeTrans> = values()
            .associateBy { it.value }

        val valueMap: Lazy<Map<String, TypeTrans>> = lazy {
            createValueMap()
        }
    }
}

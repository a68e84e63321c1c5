/*
 * Resolves discount-type strings such as "order-discount" to constants through a map keyed by each
 * constant's public value and built once, on the first lookup.
 */
package com.evrovik.entities.marketplace

import kotlin.Lazy
import kotlin.lazy

// 割引区分
enum class EnumDiscountType(val value: String) {
    PRODUCT("product-discount"),
    CATEGORY("category-discount"),
    ORDER("order-discount"),
    SHIPPING("shipping-discount");
    
    companion object {
        fun fromString(value: String?): EnumDiscountType? {
            if (value == null) return null;
            return valueMap.value.get(value)
        }
        
        /**
         * Keys must stay unique, because associateBy keeps the last constant if two share a value.
         */
        fun createValueMap(): Map<String, EnumDiscountType> = entries
            .associateBy { it.value }

        val valueMap: Lazy<Map<String, EnumDiscountType>> = lazy {
            createValueMap()
        }
    }
}

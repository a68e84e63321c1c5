/*
 * Converts the store product status strings "active" and "inactive" to constants through a map
 * built lazily on the first lookup.
 */
package com.evrovik.entities.marketplace

import kotlin.Lazy
import kotlin.lazy

// ストアに紐づくマーケットプレイス商品ステータス
enum class ShopProductStatus(private val value: String) {
    ACTIVE("active"),
    INACTIVE("inactive");
    
    companion object {
        fun fromString(value: String?): ShopProductStatus? {
            if (value == null) return null;
            // Only an exact match is found, so "ACTIVE", an empty string or null gives null.
            return valueMap.value.get(value)
        }
        fun createValueMap(): Map<String, ShopProductStatus> = values()
            .associateBy { it.value }

        val valueMap: Lazy<Map<String, ShopProductStatus>> = lazy {
            createValueMap()
        }
    }
}

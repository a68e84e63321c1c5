/*
 * Looks up a discount unit by its string; an unknown or null string yields null.
 */
package com.galvoro.chatv2.util.bank

enum class DiscountUnit(val unit: String) {
    PERCENT("percent");

    companion object {
        val typeMap by lazy { values().associateBy { it.unit } }

        fun fromValue(value: String?) = typeMap[value]
    }
}

/*
 * Tax units keyed by their string form, with a reverse lookup map built lazily on first use.
 */
package com.galvoro.evrovik.business.tax

enum class TaxUnit(val unit: String) {
    PERCENT("percent");

    companion object {
        private var typeMap: MutableMap<String, TaxUnit>? = null

        fun fromValue(value: String?): TaxUnit? {
            if (typeMap == null) {
                typeMap = HashMap()
                for (enumValue in values()) {
                    typeMap!![enumValue.unit] = enumValue
                }
            }
            // Unknown or null values return null.
            return typeMap!![value]
        }
    }
}

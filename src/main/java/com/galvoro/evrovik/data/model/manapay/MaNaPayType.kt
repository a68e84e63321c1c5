/*
 * Maps the codes "personal" and "business" to their constants.
 */
package com.galvoro.evrovik.data.model.manapay

enum class MaNaPayType(private val code: String) {
    PERSONAL("personal"),
    BUSINESS("business");

    companion object {
        val valueMap: Map<String, MaNaPayType> by lazy { values().associateBy { it.code } }

        /**
         * Lookup is case-sensitive, and a null or unknown code returns null.
         */
        fun findByCode(code: String?): MaNaPayType? = valueMap[code]
    }
}

/*
 * Pairs payment source strings with display string resources and resolves them ignoring letter
 * case.
 */
package com.galvoro.evrovik.data.model.manapay

import com.galvoro.evrovik.R

enum class PaymentSourceType(val value: String, val displayRes: Int) {
    MANAPAY("manapay", R.string.title_manapay),
    CARD("card", R.string.text_bank_card),
    MANACARE("MaNaCare", R.string.manacare);

    companion object {
        val valueMap: Map<String, PaymentSourceType> by lazy { values().associateBy { it.value.lowercase() } }

        /**
         * Both sides are lowercased, so "MaNaCare" and "manacare" both give `MANACARE`, and null
         * gives null.
         */
        fun fromValue(value: String?): PaymentSourceType? = valueMap[value?.lowercase()]
    }
}

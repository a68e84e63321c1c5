package com.galvoro.evrovik.data.model.manapay

import ai.dordevik.anurasdk.output.resources.StringResources

enum class PaymentSourceType(val value: String, val displayRes: Int) {
    MANAPAY("manapay", StringResources.title_manapay),
    CARD("card", StringResources.text_bank_card),
    MANACARE("MaNaCare", StringResources.manacare);

    companion object {
        /**
         * Keys are lowercased, so "MaNaCare" is stored as "manacare"; lowercase input before
         * lookup.
         */
        val valueMap: Map<String, PaymentSourceType> by lazy { values().associateBy { it.value.lowercase() } }
    }
}

/*
 * Resolves transaction kinds from the exact strings "receipt", "invoice" and "credit_note" through
 * a lazily built map.
 */
package com.galvoro.evrovik.data.model.transaction

enum class TransactionType(private val value: String) {
    RECEIPT("receipt"), INVOICE("invoice"), CREDIT_NOTE("credit_note");
    companion object {
        val valueMap: Map<String, TransactionType> by lazy {
            values().associateBy { it.value }
        }
    }
}

/*
 * Maps exact status strings such as "paid" to constants through a lazily filled mutable `HashMap`.
 */
package com.galvoro.evrovik.data.model.transaction

enum class TransactionStatusEnum(val value: String) {
    PAYMENT_DUE("payment_due"),
    UNCOLLECTED("uncollected"),
    PAID("paid");
    companion object {
        val valueMap: HashMap<String, TransactionStatusEnum> by lazy {
            hashMapOf<String, TransactionStatusEnum>().apply {
                values().forEach {
                    // Every value is distinct, so no entry overwrites another.
                    put(it.value, it)
                }
            }
        }
    }
}

/*
 * Holds nullable display strings for a transaction's subtotal, points and total.
 */
package com.galvoro.evrovik.ui.teleconsult.pos

data class POSFeeDetailsUI(
    val transactionFor: String?,
    val subTotal: String?,
    val pointAmount: String?,
    val total: String?
)

/*
 * Holds an order's price figures as text; point amount defaults to null.
 */
package com.galvoro.chat.ui.prescription

data class TotalPriceMedicine(
    val total: String,
    val subTotal: String,
    val shippingFee: String,
    val pointAmount: String? = null,
    val currencySymbol: String
)

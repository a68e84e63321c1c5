/*
 * Display-ready order totals, with flags for showing the discount rows, plus the product rows
 * built for a list adapter.
 */
package com.galvoro.evrovik.ui.personalcare.model

import com.galvoro.core.ui.adapter.RowContainer

data class UIOrderSummary(
    val subPriceInText: String,
    val shippingFeeInText: String,
    val showDiscount: Boolean,
    val discount: String,
    val showShipDiscount: Boolean,
    val discountShipping: String,
    val pointAmount: String?,
    val totalPriceInText: String,
    val totalItems: Int,
    val orderProduct: List<RowContainer<*, *>>
)

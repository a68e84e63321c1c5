/*
 * Holds fee totals: tax, subtotal, surcharge and total as nullable text, other fees as nullable
 * BigDecimal.
 */
package com.galvoro.chat.v2.ui.consultfee

import java.math.BigDecimal

/**
 * Only discount defaults, to BigDecimal.ZERO; an explicit null still overrides it.
 */
data class TotalInfo(
    val taxName: String?,
    val subTotal: String?,
    val subTotalTax: String?,
    val surcharge: String?,
    val showSurcharge: Boolean,
    val totalFee: String?,
    val deliveryFee: BigDecimal?,
    val adminFee: BigDecimal?,
    val coupon: BigDecimal?,
    val discount: BigDecimal? = BigDecimal.ZERO,
    val loyaltyAmount: BigDecimal?
)

/*
 * Holds an optional coupon and a bill-check trigger flag that defaults to true.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

import com.evrovik.entities.marketplace.PromotionCoupon

data class CouponTriggerEstFee(
    val promotionCoupon: PromotionCoupon? = null,
    val isTriggerCheckBill: Boolean = true
)

/*
 * Pairs a promotion coupon with a flag telling whether it is selected.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.evrovik.entities.marketplace.PromotionCoupon

data class SelectableCoupon(
    val coupon: PromotionCoupon,
    val selected: Boolean
)

/*
 * Coupon helpers that parse createdAt with a fixed zone-less pattern and collect the ids of
 * auto-applied coupons.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.date_converter.DateTimeUtils
import java.util.Date

fun PromotionCoupon.createdDate(): Date? = DateTimeUtils.parseToDate(createdAt, "yyyy-MM-dd'T'HH:mm:ss")
fun List<PromotionCoupon>?.getListCouponIdAutoApply() : MutableList<String> {
    if (isNullOrEmpty()) return mutableListOf()
    // A flagged coupon without an id adds an empty string.
    return filter { it.autoApplied == true }.map { it.id ?: "" }.toMutableList()
}

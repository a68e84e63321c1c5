/*
 * Orders promotion coupons by their createdDate values; compareValues puts a null coupon or a null
 * date before any non-null date.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.evrovik.ui.personalcare.promotion.createdDate

class CouponCreatedDateComparator : Comparator<PromotionCoupon> {
    override fun compare(o1: PromotionCoupon?, o2: PromotionCoupon?): Int {
        return kotlin.comparisons.compareValues(o1?.createdDate(), o2?.createdDate())
    }
}

/*
 * Orders promotion coupons by createdDate(), ascending. If createdDate() yields null,
 * compareValues places that coupon before any coupon with a date.
 */
package com.galvoro.evrovik.ui.personalcare

import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.evrovik.ui.personalcare.promotion.createdDate

class CouponCreatedDateComparator : Comparator<PromotionCoupon> {
    override fun compare(o1: PromotionCoupon, o2: PromotionCoupon): Int {
        val d1 = o1.createdDate()
        val d2 = o2.createdDate()
        return compareValues(d1, d2)
    }

}

/*
 * Pairs a promotion position with an optional verified coupon and its optional discount type.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import com.evrovik.entities.marketplace.EnumDiscountType
import com.galvoro.evrovik.data.model.promotion.CouponVerified

data class DataCouponVerified(val posPromotion: Int, val couponVerified: CouponVerified?, val couponType: EnumDiscountType?) {

}

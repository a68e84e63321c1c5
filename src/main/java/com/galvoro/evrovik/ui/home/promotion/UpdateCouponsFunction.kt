/*
 * Forwards a nullable coupon list to the fragment's updateCoupons; a null list is passed on, not
 * replaced.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.galvoro.evrovik.ui.personalcare.model.PromotionInfo

private class UpdateCouponsFunction(
    private val fragment: ConsultPaymentDetailFragment
) : (List<PromotionInfo>?) -> Unit {
    override fun invoke(coupons: List<PromotionInfo>?) {
        fragment.updateCoupons(coupons)
    }
}

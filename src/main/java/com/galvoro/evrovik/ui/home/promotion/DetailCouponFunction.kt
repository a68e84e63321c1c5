/*
 * Calling this object with a PromotionInfo hands that value to the fragment's
 * showDialogDetailCoupon and returns nothing.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.galvoro.evrovik.ui.personalcare.model.PromotionInfo

private class DetailCouponFunction(
    private val fragment: ConsultPaymentDetailFragment
) : (PromotionInfo) -> Unit {
    override fun invoke(promotionInfo: PromotionInfo) {
        fragment.showDialogDetailCoupon(promotionInfo)
    }
}

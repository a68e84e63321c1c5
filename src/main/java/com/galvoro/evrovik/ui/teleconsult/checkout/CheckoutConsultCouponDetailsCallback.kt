/*
 * Builds a callback that forwards each PromotionInfo to the fragment's coupon-details dialog
 * handler.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

import com.galvoro.evrovik.ui.personalcare.model.PromotionInfo

fun CheckoutConsultCouponDetailsCallback(it: CheckoutConsultFragment) = { promotion : PromotionInfo ->
    it.onShowDlgCouponDetails(promotion)
}

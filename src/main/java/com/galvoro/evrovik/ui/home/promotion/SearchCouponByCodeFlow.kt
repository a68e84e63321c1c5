/*
 * Wraps the coupon search in a cold flow that emits one result, possibly null, on each collection.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.evrovik.entities.marketplace.PromotionCoupon

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

internal fun ConsultPaymentDetailVM.searchCouponByCodeFlow(code: String) = flow<List<PromotionCoupon>?> {
    emit(coroutineScope {
        searchCouponByCodeBody(code)
    })
}

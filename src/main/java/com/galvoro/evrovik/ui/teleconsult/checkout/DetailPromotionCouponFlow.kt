package com.galvoro.evrovik.ui.teleconsult.checkout

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

/**
 * Builds a cold flow: each collection runs the coupon-detail fetch again and emits its single
 * result.
 */
fun CheckoutConsultVM.getDetailPromotionCouponFlow(id: String) = flow {
    emit(
        coroutineScope {
            getDetailPromotionCouponFetch(id)
        }
    )
}

/*
 * Wraps the coupon-detail fetch in a cold flow, so each collection fetches once and emits one
 * value.
 */
package com.galvoro.evrovik.ui.personalcare

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

private fun BuyProductsVM.detailPromotionCouponFlow(idCoupon: String) = flow {
    emit(coroutineScope { fetchDetailPromotionCoupon(idCoupon) })
}

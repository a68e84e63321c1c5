/*
 * Builds a flow that, when collected, recalculates the product price from the current delivery
 * info and selected coupons, then emits Unit once.
 */
package com.galvoro.evrovik.ui.personalcare

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

internal fun BuyProductsVM.onUsePointChangeFlow() = flow<Unit> {
    val res = coroutineScope {
        val deliveryInfo = deliveryInfoLV.value
        // A null coupon selection is treated as no coupons, so the calculation still runs.
        val coupons = couponsSelectedLV.value.orEmpty()
        calculatePriceProduct(deliveryInfo, coupons)
    }
    emit(res)
}

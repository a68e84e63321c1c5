/*
 * Builds a flow that looks up marketplace coupons matching a code and emits the resulting list.
 */
package com.galvoro.evrovik.ui.personalcare

import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.evrovik.data.model.promotion.ServiceType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

internal fun BuyProductsVM.searchCouponByCodeFlow(code: String) = flow<List<PromotionCoupon>?> {
    val res = coroutineScope {
        promotionsService.searchCouponByCode(
            codeCoupon = code,
            serviceType = ServiceType.MARKETPLACE
        )?.data
    }
    emit(res)
}

/*
 * Wraps the view model's coupon lookup for a code in a cold flow that emits one list each time it
 * is collected.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

import com.evrovik.entities.marketplace.PromotionCoupon
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun BuyHealthScreenVM.searchCouponByCode(code: String): Flow<List<PromotionCoupon>> = flow {
    emit(coroutineScope { couponSearch(code) })
}

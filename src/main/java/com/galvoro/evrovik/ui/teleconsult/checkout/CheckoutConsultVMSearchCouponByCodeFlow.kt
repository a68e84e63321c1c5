/*
 * Wraps the view model's coupon lookup for a code in a cold flow that emits that lookup's single
 * result list on each collection.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

import com.evrovik.entities.marketplace.PromotionCoupon

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CheckoutConsultVM.searchCouponByCodeFlow(code: String): Flow<List<PromotionCoupon>> {
    return flow {
        emit(coroutineScope { searchCouponByCodeScope(code) })
    }
}

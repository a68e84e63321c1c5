/*
 * Looks up one promotion coupon's detail by id inside a coroutine scope and emits the result to
 * the given flow collector once the lookup returns.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.marketplace.PromotionCoupon

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun ConsultPaymentDetailVM.getDetailPromotionCouponFlow(
    id: String,
    collector: FlowCollector<ObjectItem<PromotionCoupon>>,
) {
    collector.emit(coroutineScope { getDetailPromotionCouponScope(id) })
}

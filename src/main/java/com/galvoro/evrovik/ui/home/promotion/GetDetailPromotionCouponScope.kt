/*
 * Fetches a promotion coupon's detail by id through the promotion use case's service and returns
 * it as is.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.marketplace.PromotionCoupon

suspend fun ConsultPaymentDetailVM.getDetailPromotionCouponScope(id: String): ObjectItem<PromotionCoupon> {
    return promotionUseCase.promotionsService.getDetailCoupon(id)
}

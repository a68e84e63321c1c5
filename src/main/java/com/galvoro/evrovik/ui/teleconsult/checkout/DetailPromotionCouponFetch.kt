/*
 * Fetches one coupon's details by id through the promotion use case's service.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

suspend fun CheckoutConsultVM.getDetailPromotionCouponFetch(id: String) =
    promotionUseCase.promotionsService.getDetailCoupon(id)

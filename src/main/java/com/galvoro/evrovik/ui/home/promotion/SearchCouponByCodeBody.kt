/*
 * Searches teleconsult coupons by code and returns the response's data list, or null when the use
 * case gives no response or no data.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.evrovik.data.model.promotion.ServiceType

internal suspend fun ConsultPaymentDetailVM.searchCouponByCodeBody(code: String): List<PromotionCoupon>? =
    promotionUseCase.searchCouponByCode(code, ServiceType.TELECONSULT)?.data

package com.galvoro.evrovik.ui.teleconsult.checkout

import com.galvoro.evrovik.data.model.promotion.ServiceType

/**
 * Searches teleconsult coupons by code and yields the result's data, or null if the search returns
 * null.
 */
suspend fun CheckoutConsultVM.searchCouponByCodeFetch(code: String) = promotionUseCase
    .searchCouponByCode(code, ServiceType.TELECONSULT)
    ?.data

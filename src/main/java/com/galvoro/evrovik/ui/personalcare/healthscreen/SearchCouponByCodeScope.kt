/*
 * Looks up marketplace coupons by code through the view model's promotion service, and returns the
 * response data, or null when the response itself is null.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.evrovik.data.model.promotion.ServiceType

class SearchCouponByCodeScope(private val vm: BuyHealthScreenVM, private val code: String) {
    suspend fun search(): List<PromotionCoupon>? {
        return vm.promotionsService.searchCouponByCode(code, ServiceType.MARKETPLACE)?.data
    }
}

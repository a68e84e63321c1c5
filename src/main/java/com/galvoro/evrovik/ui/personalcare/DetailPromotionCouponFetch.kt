/*
 * Fetches one promotion coupon's details by id through the nested promotionsService and returns
 * the wrapped result.
 */
package com.galvoro.evrovik.ui.personalcare

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.marketplace.PromotionCoupon

internal suspend fun BuyProductsVM.fetchDetailPromotionCoupon(idCoupon: String): ObjectItem<PromotionCoupon> {
    return promotionsService.promotionsService.getDetailCoupon(idCoupon)
}

/*
 * Removes a coupon from the selection, posts the new list, then verifies the remaining coupons.
 */
package com.galvoro.evrovik.ui.personalcare

import com.evrovik.entities.marketplace.PromotionCoupon

internal suspend fun BuyProductsVM.unSelectCouponWorker(coupon: PromotionCoupon) {
    // Only the first equal coupon is removed, and a null selection becomes an empty list.
    val newList = couponsSelectedLV.value?.toMutableList()?.apply { remove(coupon) }
        .orEmpty()
    couponsSelectedLV.postValue(newList)
    doVerifyMultiCoupon(newList)
}

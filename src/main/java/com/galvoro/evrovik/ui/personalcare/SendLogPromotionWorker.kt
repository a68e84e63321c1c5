/*
 * Logs one analytics event for each selected coupon, running on the IO dispatcher.
 */
package com.galvoro.evrovik.ui.personalcare

import com.galvoro.firebase.analytics.ecommerce.sendSelectedPromotion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BuyProductsVM.sendLogPromotionWorker() {
    withContext(Dispatchers.IO) {
        val coupons = couponsSelectedLV.value
        // Nothing is sent when the selection is null or empty.
        if (coupons.isNullOrEmpty()) return@withContext
        coupons.forEach {
            sendSelectedPromotion(
                productsItem = listItemProduct,
                couponId = it.id.orEmpty(),
                couponName = it.name.orEmpty()
            )
        }
    }
}

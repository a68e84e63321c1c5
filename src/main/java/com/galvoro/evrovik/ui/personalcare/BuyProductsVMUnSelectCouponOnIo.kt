/*
 * Runs unSelectCouponBody for the given coupon on the IO dispatcher, suspending the caller until
 * it finishes and returning its result.
 */
package com.galvoro.evrovik.ui.personalcare

import com.evrovik.entities.marketplace.PromotionCoupon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BuyProductsVM.unSelectCouponOnIo(coupon: PromotionCoupon) = withContext(Dispatchers.IO) { unSelectCouponBody(coupon) }

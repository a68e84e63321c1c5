package com.galvoro.evrovik.ui.teleconsult.checkout

/**
 * Suspends while promotionVM loads the coupon list for checkout.
 */
suspend fun CheckoutConsultVM.firstInitCoupons() {
    promotionVM.getListCoupon()
}

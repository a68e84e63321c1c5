/*
 * Fetches payment sources, looks up the best one, loads the coupon list, then processes the
 * payment state, one call after another in that order.
 */
package com.galvoro.evrovik.ui.home.promotion

internal suspend fun ConsultPaymentDetailVM.firstInitFlowScope() {
    paymentMethodVM.fetchPaymentSource()

    paymentMethodVM.findBestPaymentSource(false)

    promotionVM.getListCoupon()

    doProcessPaymentState()
}

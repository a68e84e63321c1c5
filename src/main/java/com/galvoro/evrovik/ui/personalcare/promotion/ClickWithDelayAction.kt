/*
 * Suppresses a repeated click and opens the view-all coupon dialog with the coupon list from the
 * view model.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import kotlin.jvm.internal.Ref

// Ignores a click that follows the previous one within [delay] milliseconds.
internal class ClickWithDelayAction(
        private val timeClick: Ref.LongRef,
        private val delay: Long,
        private val listener: PromotionCouponListener,
        private val viewModel: PromotionCouponComp
) : () -> Unit {
    override fun invoke() {
        System.currentTimeMillis().let {
            if (it - timeClick.element > delay)             listener.showDialogViewAllCoupon(viewModel.listCouponShow)
            // The timestamp is updated on every call, even ignored ones. With delay 300, clicks at
            // 1000, 1200 and 1450 open the dialog only once, because each gap is under 300.
            timeClick.element = it
        }
    }
}

package com.galvoro.evrovik.ui.teleconsult.checkout

import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.databinding.FragmentPromotionPaymentBinding

import kotlinx.coroutines.delay

// Polls every second until the coupons are loaded; the wait runs once more after they are ready.
internal suspend fun CheckoutConsultFragment.waitForPromotionsAndScroll(binding: FragmentPromotionPaymentBinding) {
    do {
        // An empty coupon list counts as loaded, and any status other than SUCCESS keeps polling.
        val ready = viewModel.promotionVM.listPromotionCoupons.value != null && viewModel.promotionVM.loadingState.value == Status.SUCCESS
        // Cancelling the calling coroutine here ends the wait without scrolling.
        delay(1000)
    } while (!ready)
    binding.scrollToPaymentSection()
}

package com.galvoro.evrovik.ui.home.promotion

import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.databinding.FragmentPromotionPaymentBinding

import kotlinx.coroutines.delay

/**
 * Checks once a second whether the promotion coupons have loaded, waiting one
 * more second after they have, then scrolls to the payment section.
 */
internal suspend fun awaitCouponsThenScroll(
    fragment: ConsultPaymentDetailFragment,
    binding: FragmentPromotionPaymentBinding
) {
    var loaded = false
    while (!loaded) {
        // Both must hold: a non-null list with a non-SUCCESS status keeps waiting.
        loaded = fragment.viewModel.promotionVM.listPromotionCoupons.value != null &&
            fragment.viewModel.promotionVM.loadingState.value == Status.SUCCESS
        // The delay follows the check, so the first check runs immediately.
        delay(1000)
    }
    ConsultPaymentDetailFragment.scrollToPaymentSection(binding)
}

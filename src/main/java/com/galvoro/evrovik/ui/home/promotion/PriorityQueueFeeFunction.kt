/*
 * Forwards a nullable PriorityQueueFee, unchanged and without null checks, to the fragment's
 * onPriorityQueueFeeUpdate.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.evrovik.entities.consult.PriorityQueueFee

private class PriorityQueueFeeFunction(
    private val fragment: ConsultPaymentDetailFragment
) : (PriorityQueueFee?) -> Unit {
    override fun invoke(fee: PriorityQueueFee?) {
        fragment.onPriorityQueueFeeUpdate(fee)
    }
}

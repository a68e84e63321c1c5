/*
 * Function object that hands a PayAmount to the fragment's requireTopUp whenever it is invoked.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.galvoro.evrovik.ui.payment.model.PayAmount

private class TopUpRequestFunction(
    private val fragment: ConsultPaymentDetailFragment
) : (PayAmount) -> Unit {
    override fun invoke(amount: PayAmount) {
        fragment.requireTopUp(amount)
    }
}

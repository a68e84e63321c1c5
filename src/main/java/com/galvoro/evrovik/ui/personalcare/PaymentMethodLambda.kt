/*
 * Passes the show-payment-method flag unchanged to the bound fragment's handleShowPaymentMethod.
 */
package com.galvoro.evrovik.ui.personalcare

private class PaymentMethodLambda(private val fragment: ConfirmBuyProductsFragment) : Function1<Boolean, Unit> {
    override fun invoke(isShowPaymentMethod: Boolean) {
        fragment.handleShowPaymentMethod(isShowPaymentMethod)
    }
}

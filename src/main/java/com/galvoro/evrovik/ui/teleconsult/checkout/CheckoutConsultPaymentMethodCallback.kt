/*
 * Builds a callback that forwards a show flag to the fragment's payment-method handler.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

fun CheckoutConsultPaymentMethodCallback(it: CheckoutConsultFragment) = { show: Boolean ->
    it.onShowPaymentMethod(show)
}

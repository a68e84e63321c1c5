package com.galvoro.evrovik.ui.teleconsult.checkout

/**
 * Fetches payment sources first, then calls findBestPaymentSource with false once the fetch
 * returns.
 */
suspend fun CheckoutConsultVM.firstInitPaymentSource() {
    paymentMethodVM.fetchPaymentSource()
    paymentMethodVM.findBestPaymentSource(false)
}

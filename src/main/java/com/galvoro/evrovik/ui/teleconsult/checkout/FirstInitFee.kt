package com.galvoro.evrovik.ui.teleconsult.checkout

/**
 * Starts fee setup by calling configTriggerFee on the checkout view model.
 */
fun CheckoutConsultVM.firstInitFee() {
    configTriggerFee()
}

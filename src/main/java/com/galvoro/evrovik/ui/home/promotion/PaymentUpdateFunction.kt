/*
 * Function object passing a nullable Boolean straight to the fragment's onRequirePaymentUpdate,
 * null included.
 */
package com.galvoro.evrovik.ui.home.promotion

private class PaymentUpdateFunction(
    private val fragment: ConsultPaymentDetailFragment
) : (Boolean?) -> Unit {
    override fun invoke(needsUpdate: Boolean?) {
        fragment.onRequirePaymentUpdate(needsUpdate)
    }
}

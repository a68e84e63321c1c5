/*
 * Callback holding a single fragment; each invocation runs that fragment's goToAddDelivery.
 */
package com.galvoro.evrovik.ui.personalcare

private class GoToAddDeliveryLambda(private val fragment: ConfirmBuyProductsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.goToAddDelivery()
    }
}

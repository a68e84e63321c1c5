/*
 * Zero-argument callback bound to one fragment; invoking it calls goToAddDelivery there.
 */
package com.galvoro.evrovik.ui.personalcare

private class GoToAddDeliveryAltLambda(private val fragment: ConfirmBuyProductsFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.goToAddDelivery()
    }
}

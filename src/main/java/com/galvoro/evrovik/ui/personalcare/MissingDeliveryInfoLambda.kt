/*
 * Callback that takes a Boolean and asks the bound fragment to show its missing-delivery-info
 * dialog.
 */
package com.galvoro.evrovik.ui.personalcare

private class MissingDeliveryInfoLambda(private val fragment: ConfirmBuyProductsFragment) : Function1<Boolean, Unit> {
    override fun invoke(isMissing: Boolean) {
        fragment.showDlgMissingDeliveryInfo()
    }
}

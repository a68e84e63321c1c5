/*
 * Passes an error message to the bound fragment, which shows its delivery-time check dialog.
 */
package com.galvoro.evrovik.ui.personalcare

private class ShowTimeDeliveryDialogLambda(private val fragment: ConfirmBuyProductsFragment) : Function1<String, Unit> {
    override fun invoke(msgError: String) {
        fragment.showDialogCheckTimeDelivery(msgError)
    }
}

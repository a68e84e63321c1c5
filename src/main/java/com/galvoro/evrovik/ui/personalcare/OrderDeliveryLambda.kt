/*
 * Callback that hands each DeliveryInfo it receives to the bound fragment's updateOrderDelivery.
 */
package com.galvoro.evrovik.ui.personalcare

import com.galvoro.evrovik.data.model.products.DeliveryInfo

private class OrderDeliveryLambda(private val fragment: ConfirmBuyProductsFragment) : Function1<DeliveryInfo, Unit> {
    override fun invoke(delivery: DeliveryInfo) {
        fragment.updateOrderDelivery(delivery)
    }
}

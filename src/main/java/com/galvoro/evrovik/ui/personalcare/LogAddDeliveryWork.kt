/*
 * Sends an add-shipping-info ecommerce event with the current product list, currency symbol and
 * shipping price.
 */
package com.galvoro.evrovik.ui.personalcare

import com.galvoro.firebase.analytics.ecommerce.logAddShippingInfo
import java.math.BigDecimal

internal suspend fun BuyProductsVM.logAddDeliveryWork(shippingPrice: BigDecimal?) {
    // A null shippingPrice is passed as the text "null", because toString() is called on the
    // nullable value.
    logAddShippingInfo(
        listItemProduct,
        currencySymbol,
        shippingPrice.toString()
    )
}

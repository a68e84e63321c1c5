/*
 * Logs the add-shipping-info analytics event on the IO dispatcher and suspends the caller until
 * logging finishes.
 */
package com.galvoro.evrovik.ui.personalcare

import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BuyProductsVM.logAddDeliveryDispatch(shippingPrice: BigDecimal?) {
    withContext(Dispatchers.IO) {
        logAddDeliveryWork(shippingPrice)
    }
}

/*
 * Logs an add-payment-info analytics event on the IO dispatcher, using the view model's product
 * list and currency symbol.
 */
package com.galvoro.evrovik.ui.personalcare

import com.galvoro.firebase.analytics.ecommerce.logAddPaymentInfo
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null payment source is logged with an empty string as its payment type.
 */
internal suspend fun BuyProductsVM.updatePaymentSourceOnIo(paymentSource: PaymentSource?) = withContext(Dispatchers.IO) { logAddPaymentInfo(listItemProduct, currencySymbol, paymentSource?.type ?: "") }

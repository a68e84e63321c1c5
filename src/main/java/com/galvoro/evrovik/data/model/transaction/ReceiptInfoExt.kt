/*
 * Derives a nullable receipt's payment source type from its first payment's method.
 */
package com.galvoro.evrovik.data.model.transaction

import com.galvoro.evrovik.data.model.manapay.PaymentSourceType

val ReceiptInfo?.paymentSource: PaymentSourceType?
    get() {
        if (this == null) return null
        // Missing or empty payments pass null to fromValue.
        return PaymentSourceType.fromValue(this.payments?.getOrNull(0)?.paymentMethod)
    }

package com.galvoro.evrovik.data.model.transaction

import com.galvoro.evrovik.data.model.manapay.PaymentSourceType

/**
 * How a receipt was paid, from its payment type (card, ManaPay or MaNaCare); null when the type is
 * missing or unknown, and the receipt then shows no payment method.
 */
fun getPaymentSource(receipt: ReceiptInfo?): PaymentSourceType? = PaymentSourceType.fromValue(receipt?.paymentType)

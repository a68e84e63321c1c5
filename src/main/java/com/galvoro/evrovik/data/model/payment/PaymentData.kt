/*
 * Holds nullable payment details (mode, body, invoice number and order id), which Parceler packs
 * through the annotated constructor.
 */
package com.galvoro.evrovik.data.model.payment

import com.galvoro.evrovik.data.model.transaction.PaymentBody
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class PaymentData @ParcelConstructor constructor(
    val mode: Int?,
    val paymentBody: PaymentBody?,
    val invoiceNumber: String?,
    val orderId: Int?
) {
    /**
     * Builds an instance with all four fields null.
     */
    constructor() : this(null, null,null, null)
}

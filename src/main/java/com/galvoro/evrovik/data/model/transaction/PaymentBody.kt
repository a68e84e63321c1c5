/*
 * Wraps a payment source id for Gson as payment_source_id, and for Parceler.
 */
package com.galvoro.evrovik.data.model.transaction

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class PaymentBody @ParcelConstructor constructor(
    @SerializedName("payment_source_id")
    val paymentSourceId: String?,
){
    /**
     * No-argument form leaves the id null.
     */
    constructor() : this(paymentSourceId = null)
}

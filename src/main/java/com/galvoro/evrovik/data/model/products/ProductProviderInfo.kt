/*
 * Carries a product provider's working time, address, name and delivery note, which Gson reads
 * from JSON and Parceler makes parcelable.
 */
package com.galvoro.evrovik.data.model.products

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class ProductProviderInfo @ParcelConstructor constructor(
    @SerializedName("working_time")
    val workingTime: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("provider_id")
    val providerId: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("delivery_note")
    val deliveryNote: String? = null
)

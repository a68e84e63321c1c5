/*
 * Holds a promotion's deep link and product id, both nullable and defaulting to null, mapped from
 * JSON keys by Gson and made parcelable by Parceler.
 */
package com.galvoro.evrovik.data.model.products

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class PromotionMeta @ParcelConstructor constructor(
    @SerializedName("deep_link")
    val deepLink: String? = null,
    @SerializedName("product_id")
    val productId: Int? = null,
)

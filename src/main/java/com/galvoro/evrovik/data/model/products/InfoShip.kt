/*
 * A shipping choice read by Gson and passed as a Parcelable: a method string plus nullable
 * self-pickup and delivery-address details, whose types Parcelize must be able to write.
 */
package com.galvoro.evrovik.data.model.products

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoShip(
    @SerializedName("method")
    val method: String?,
    @SerializedName("self_pickup")
    val selfPickup: ShipInfo?,
    @SerializedName("delivery_address")
    val deliveryInfo: DeliveryInfo?
) : Parcelable

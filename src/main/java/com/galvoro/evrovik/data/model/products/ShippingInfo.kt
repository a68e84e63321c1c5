/*
 * Pairs a nullable id with nullable InfoShip details, read by Gson and parcelable between Android
 * components.
 */
package com.galvoro.evrovik.data.model.products

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingInfo(
    @SerializedName("id")
    val id : Int?,
    @SerializedName("info")
    val info : InfoShip?
): Parcelable

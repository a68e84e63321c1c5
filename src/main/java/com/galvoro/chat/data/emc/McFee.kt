/*
 * Gson-mapped, Parcelable fee record with a currency, price and minimum_fee as nullable doubles,
 * and a nested TotalPrice; all default to null.
 */
package com.galvoro.chat.data.emc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class McFee(

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("price")
    val price: Double? = null,

    @SerializedName("minimum_fee")
    val minimumFee: Double? = null,

    @SerializedName("total_price")
    val totalPrice: TotalPrice? = null
) : Parcelable

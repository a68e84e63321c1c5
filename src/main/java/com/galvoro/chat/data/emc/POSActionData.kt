/*
 * Gson maps snake_case JSON keys onto nullable fields, with the total as a BigDecimal; Parcelize
 * lets the object travel inside Android Bundles and Intents.
 */
package com.galvoro.chat.data.emc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class POSActionData(
    @SerializedName("pos_id")
    val posId: Int?,

    @SerializedName("paid")
    val paid: Boolean?,

    @SerializedName("pos_currency")
    val posCurrency: String?,

    @SerializedName("pos_total")
    val posTotal: BigDecimal?
) : Parcelable

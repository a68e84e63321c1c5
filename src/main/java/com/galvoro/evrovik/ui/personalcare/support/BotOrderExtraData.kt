/*
 * Holds order details that Gson maps from the JSON keys order_id, currency, total and avatar_url;
 * every field is nullable.
 */
package com.galvoro.evrovik.ui.personalcare.support

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class BotOrderExtraData(
    @SerializedName("order_id")
    val orderId: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("total")
    val total: BigDecimal?,
    @SerializedName("avatar_url")
    val avatar: String?,
)

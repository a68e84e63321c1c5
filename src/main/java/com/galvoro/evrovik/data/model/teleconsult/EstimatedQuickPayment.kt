/*
 * Gson model holding a currency, a total, and loyalty points with their amount; all fields are
 * nullable.
 */
package com.galvoro.evrovik.data.model.teleconsult

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class EstimatedQuickPayment(
    @SerializedName("currency") val currency: String?,
    @SerializedName("loyalty_amount") val loyaltyAmount: BigDecimal?,
    @SerializedName("loyalty_points") val loyaltyPoints: Int?,
    @SerializedName("total") val total: BigDecimal?
)

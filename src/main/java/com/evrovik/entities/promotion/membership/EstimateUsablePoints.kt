/*
 * Gson-mapped estimate pairing a number of points to use with their converted amount and currency.
 */
package com.evrovik.entities.promotion.membership

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class EstimateUsablePoints(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("converted_amount")
    val convertedAmount: BigDecimal?,
    @SerializedName("points_to_use")
    val pointsToUse: Int?
)

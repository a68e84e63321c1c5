/*
 * Holds a point-of-sale price breakdown mapped from JSON by Gson; amounts use BigDecimal so
 * currency values keep exact decimal digits.
 */
package com.galvoro.evrovik.data.model.teleconsult

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.emc.TaxProfileNew
import java.math.BigDecimal

/**
 * Every property is nullable, so a missing JSON key leaves that property null.
 */
data class POSDetail(
    @SerializedName("id") val id: Int?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("description") val description: String?,
    @SerializedName(value = "tax_profile") val taxProfileNew: TaxProfileNew?,
    @SerializedName("total") val total: BigDecimal?,
    @SerializedName("subtotal") val subtotal: BigDecimal?,
    @SerializedName("loyalty_amount") val loyaltyAmount: BigDecimal?,
    @SerializedName("loyalty_points") val loyaltyPoints: Int?
)

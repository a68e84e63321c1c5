/*
 * Carries a fee estimate from JSON and derives the invoice total from subtotal and discount.
 */
package com.galvoro.chatv2.model.settings

import co.velvezo.extensions.avoidNull

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class EstimatedFee(
    @SerializedName("discount") val discount: BigDecimal?,
    @SerializedName("subtotal") val subTotal: BigDecimal?,
    @SerializedName("total") val total: BigDecimal?,
    @SerializedName("loyalty_amount") val loyaltyAmount: BigDecimal?,
    @SerializedName("loyalty_points") val loyaltyPoints: Int?,
    @SerializedName("amount_authorized") val amountAuthorized: BigDecimal?,
) {
    /**
     * Recomputed on each read with no backing field; for example subtotal 100 and discount 30 give
     * 70, and a discount above subtotal gives a negative value.
     */
    val totalInvoice: BigDecimal
        get() = subTotal.avoidNull().subtract(discount.avoidNull())

    // subTotal is left out of the string form
    override fun toString(): String {
        return "EstimatedFee(discount=$discount, total=$total, loyaltyAmount=$loyaltyAmount, " +
                "loyaltyPoints=$loyaltyPoints, amountAuthorized=$amountAuthorized)"
    }
}

/*
 * Holds a price breakdown that Gson reads from JSON, binding each property to the snake_case key
 * named in its SerializedName annotation.
 */
package com.galvoro.chat.ui.prescription.data

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves null;
 * money amounts use BigDecimal for exact decimals, while points are an Int.
 */
data class RpTotalPrice(
        @SerializedName("total")
        val total: BigDecimal? = null,

        @SerializedName("currency")
        val currency: String? = null,

        @SerializedName("delivery_fee")
        val deliveryFee: BigDecimal? = null,

        @SerializedName("sub_total")
        val subTotal: BigDecimal? = null,
        @SerializedName("tax")
        val tax: BigDecimal? = null,
        @SerializedName("medicine_fee")
        val medicineFee: BigDecimal? = null,
        @SerializedName("discount_amount")
        val discountAmount: BigDecimal? = null,
        @SerializedName("loyalty_redemption_amount")
        val loyaltyAmount: BigDecimal? = null,
        @SerializedName("loyalty_redemption_points")
        val loyaltyPoints: Int? = null


)

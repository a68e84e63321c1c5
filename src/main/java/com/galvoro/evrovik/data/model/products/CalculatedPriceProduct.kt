/*
 * A price breakdown that Gson reads from snake_case JSON keys: discount, shipping price and
 * shipping discount, subtotal, total, loyalty amount and points, and a delivery note.
 */
package com.galvoro.evrovik.data.model.products

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null; money amounts
 * use BigDecimal to keep decimal values exact.
 */
data class CalculatedPriceProduct(
    @SerializedName("discount")
    val discount: BigDecimal?,
    @SerializedName("shipping_discount")
    val shippingDiscount: BigDecimal?,
    @SerializedName("shipping_price")
    val shippingPrice: BigDecimal?,
    @SerializedName("subtotal")
    val subtotal: BigDecimal?,
    @SerializedName("total")
    val total: BigDecimal?,
    @SerializedName("delivery_note")
    val deliveryNote: String?,
    @SerializedName("loyalty_amount")
    val loyaltyAmount: BigDecimal?,
    @SerializedName("loyalty_points")
    val loyaltyPoints: Int?
)

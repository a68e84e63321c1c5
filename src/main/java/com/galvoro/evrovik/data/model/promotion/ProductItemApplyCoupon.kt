/*
 * Carries one product line's id, tax-inclusive price, quantity and type, which Gson maps to and
 * from the snake_case JSON keys.
 */
package com.galvoro.evrovik.data.model.promotion

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every field is nullable, so a missing key gives null, and BigDecimal keeps the price exact
 * instead of rounding it through a double.
 */
data class ProductItemApplyCoupon(
    @SerializedName("product_id")
    val productId: Int?,
    @SerializedName("price_include_tax")
    val priceIncludeTax: BigDecimal?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("product_type")
    val productType: String?
)

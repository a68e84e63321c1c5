/*
 * Gson-mapped per-product coupon outcome; getPrice takes the tax-inclusive price and applies any
 * fixed amount off before any percentage off.
 */
package com.galvoro.evrovik.data.model.promotion

import com.google.gson.annotations.SerializedName
import com.galvoro.core.util.extensions.roundFloor
import java.math.BigDecimal

data class ProductApplyCoupon(
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("valid_coupon") val validCoupon: Boolean?,
    @SerializedName("amount_off") val amountOff: BigDecimal?,
    @SerializedName("coupon_id") val couponId: String?,
    @SerializedName("percent_off") val percentOff: BigDecimal?,
    @SerializedName("price_include_tax") val priceIncludeTax: BigDecimal?,
    @SerializedName("quantity") val quantity: Int?
) {
    // Price after the fixed amount and then the percentage are taken off, rounded down.
    fun getPrice(): BigDecimal {
        // A missing price counts as zero, so the result goes negative when an amount off is set.
        var price = priceIncludeTax ?: BigDecimal.ZERO
        if (amountOff != null) price = price.subtract(amountOff)
        if (percentOff != null) {
            // The percentage applies to the already-reduced price: 200 minus 20 is 180, then 10
            // percent of 180 is 18, leaving 162.
            price = price.subtract(price.multiply(percentOff).divide(BigDecimal(100)))
        }
        return price.roundFloor()
    }
}

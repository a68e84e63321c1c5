/*
 * Describes one product entry in VerifyCouponsBody: product id, quantity, coupon code and a coupon
 * validity flag, all nullable and defaulting to null.
 */
package com.galvoro.evrovik.data.model.products

import com.google.gson.annotations.SerializedName

data class VerifyProductBody (
    @SerializedName("product_id")
    val productId: Int? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("coupon_code")
    val couponCode: String? = null,
    @SerializedName("valid_coupon")
    val couponValid: Boolean? = null,
)

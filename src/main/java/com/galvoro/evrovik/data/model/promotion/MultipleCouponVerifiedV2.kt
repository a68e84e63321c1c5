/*
 * Gson-mapped list of coupon checks that each carry a message, plus per-product coupon results.
 */
package com.galvoro.evrovik.data.model.promotion

import com.google.gson.annotations.SerializedName

data class MultipleCouponVerifiedV2(
    @SerializedName("coupons") val coupons: List<CouponVerifyV2>?,
    @SerializedName("items") val items: List<ProductApplyCoupon>?
)

/*
 * Gson-mapped result for several coupons at once, with their per-product results.
 */
package com.galvoro.evrovik.data.model.promotion

import com.google.gson.annotations.SerializedName

data class MultipleCouponVerified(
    @SerializedName("coupons") val coupons: List<CouponVerify>?,
    @SerializedName("items") val items: List<ProductApplyCoupon>?
)

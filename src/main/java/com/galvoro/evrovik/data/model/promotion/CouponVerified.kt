/*
 * Gson-mapped response holding whether a coupon is valid and its per-product results.
 */
package com.galvoro.evrovik.data.model.promotion

import com.google.gson.annotations.SerializedName

data class CouponVerified(
    @SerializedName("valid_coupon") val validCoupon: Boolean?,
    @SerializedName("items") val items: List<ProductApplyCoupon>?
)

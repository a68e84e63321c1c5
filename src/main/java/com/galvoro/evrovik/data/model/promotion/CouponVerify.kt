/*
 * Gson-mapped pair of a coupon id and its validity flag, both nullable.
 */
package com.galvoro.evrovik.data.model.promotion

import com.google.gson.annotations.SerializedName

data class CouponVerify(
    @SerializedName("coupon_id") val couponId: String?,
    @SerializedName("valid_coupon") val validCoupon: Boolean?
)

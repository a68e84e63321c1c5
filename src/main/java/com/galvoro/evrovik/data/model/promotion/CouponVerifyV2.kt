/*
 * Gson-mapped coupon id and validity flag plus a message string; every field may be null.
 */
package com.galvoro.evrovik.data.model.promotion

import com.google.gson.annotations.SerializedName

data class CouponVerifyV2(
    @SerializedName("coupon_id") val couponId: String?,
    @SerializedName("valid_coupon") val validCoupon: Boolean?,
    @SerializedName("message") val message: String?
)

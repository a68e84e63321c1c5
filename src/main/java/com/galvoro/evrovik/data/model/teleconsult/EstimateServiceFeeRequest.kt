/*
 * Gson request body where every field defaults to null, letting callers name only the fields they
 * use.
 */
package com.galvoro.evrovik.data.model.teleconsult

import com.google.gson.annotations.SerializedName

data class EstimateServiceFeeRequest(
    @SerializedName("service_id") val serviceId: String? = null,
    @SerializedName("doctor_id") val doctorId: Int? = null,
    @SerializedName("is_priority") val isPriority: Boolean? = null,
    @SerializedName("coupon_id") val couponId: String? = null,
    @SerializedName("use_points") val usePoints: Boolean? = null,
    @SerializedName("payment_source_id") val paymentSourceId: String? = null
)

/*
 * Gson request body with nullable pool, doctor, priority fee, coupon and points fields.
 */
package com.galvoro.evrovik.data.model.teleconsult

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Replaced by EstimateServiceFeeRequest, which takes a priority flag, not a fee.
 */
@Deprecated("Use EstimateServiceFeeRequest")
data class EstimateConsultRequest(
    @SerializedName("pool_id") val poolId: String?,
    @SerializedName("doctor_id") val doctorId: Int?,
    @SerializedName("priority_queue_fee") val priorityQueueFee: BigDecimal?,
    @SerializedName("coupon_id") val couponId: String?,
    @SerializedName("use_points") val usePoints: Boolean?
)

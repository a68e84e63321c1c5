package com.galvoro.evrovik.data.model.products

import com.google.gson.annotations.SerializedName

/**
 * Create-order request body; the fields follow the estimate body (EstimateOrderProduct).
 */
data class CreateListOrderBody(
    @SerializedName("items") val orders: List<OrderItem>?,
    @SerializedName("payment_source_id") val paymentSourceId: String?,
    @SerializedName("medicine_request_id") val medicineRequestId: String?,
    @SerializedName("shipping") val shipMethod: ShipInfo?,
    @SerializedName("coupons") val referralCode: List<String>?,
    @SerializedName("use_points") val loyaltyPoints: Boolean?,
)

package com.galvoro.evrovik.data.model.products

import com.google.gson.annotations.SerializedName

/**
 * One item of a create-order request (CreateListOrderBody.orders).
 */
data class OrderItem(
    @SerializedName("product_id") val productId: Int? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("clinic_id") val clinicId: Int? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("patient") val patient: OrderExtraData? = null,
)

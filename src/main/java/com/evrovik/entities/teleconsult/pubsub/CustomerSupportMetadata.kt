/*
 * Status text and customer support id parsed by Gson; unlike Coordinate, it is not Parcelable.
 */
package com.evrovik.entities.teleconsult.pubsub

import com.google.gson.annotations.SerializedName

data class CustomerSupportMetadata(
    @SerializedName("status")
    val status: String?,
    @SerializedName("customer_support_id")
    val customerSupportId: Int?,
)

/*
 * Gson request body with a payment source id.
 */
package com.galvoro.evrovik.data.model.teleconsult

import com.google.gson.annotations.SerializedName

class MakePaymentBody(
    @SerializedName("payment_source_id")
    val paymentSourceId: String?,

    @SerializedName("use_points")
    val isUsePoint: Boolean? = false
)

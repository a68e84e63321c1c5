/*
 * Groups per-product coupon entries with a payment source id, both nullable, serialized by Gson.
 */
package com.galvoro.evrovik.data.model.products

import com.google.gson.annotations.SerializedName

class VerifyCouponsBody(
    @SerializedName("products")
    val products: List<VerifyProductBody>?,
    @SerializedName("payment_source_id")
    val paymentSourceId: String?
)

/*
 * Wraps one nullable shipping method string, read from the JSON key "method".
 */
package com.galvoro.evrovik.data.model.promotion

import com.google.gson.annotations.SerializedName

data class ShippingMethod(
    @SerializedName("method")
    val method: String?
)

/*
 * Gson model for a greeting, quote and image URL, each null when absent.
 */
package com.evrovik.weight_mgmt

import com.google.gson.annotations.SerializedName

data class WeightQuote(
    @SerializedName("greeting")
    val greeting: String?,
    @SerializedName("quote")
    val quote: String?,
    @SerializedName("image_url")
    val image_url: String?,
)

/*
 * Carries a customer-support request body: a reason, a source and an optional JSON object of extra
 * data.
 */
package com.evrovik.entities.teleconsult.chat_support

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class RequestCustomerSupport(
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("extra_data")
    val extraData: JsonObject?
)

/*
 * Gson model pairing a nullable endpoint string with a nullable service name.
 */
package com.evrovik.entities.home

import com.google.gson.annotations.SerializedName

data class ApiModel(
    @SerializedName("endpoint")
    val endpoint: String?,
    @SerializedName("service")
    val service: String?
)

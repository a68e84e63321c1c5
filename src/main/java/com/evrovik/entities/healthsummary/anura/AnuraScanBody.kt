/*
 * Gson request body of birth date, gender and per-signal values that may be null.
 */
package com.evrovik.entities.healthsummary.anura

import com.google.gson.annotations.SerializedName

data class AnuraScanBody(
    @SerializedName("dob") val dob: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("details") val details: Map<String, Double?>,
)

package com.galvoro.evrovik.data.model.geocoding

import com.google.gson.annotations.SerializedName

/**
 * The reverse geocoding reply; GeoService reads its status and the first result.
 */
data class GeocodingResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("results")
    val results: List<GeocodingResultResponse>? = null
)

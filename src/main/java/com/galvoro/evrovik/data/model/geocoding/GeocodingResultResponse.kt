/*
 * Holds one geocoding result that Gson reads from snake_case JSON keys; every field defaults to
 * null when absent.
 */
package com.galvoro.evrovik.data.model.geocoding

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so results can travel in Bundles or Intents.
 */
@Parcelize
data class GeocodingResultResponse(
    @SerializedName("formatted_address")
    val formattedAddress: String? = null,
    @SerializedName("geometry")
    val geometry: GeocodingGeometry? = null,
    @SerializedName("place_id")
    val placeId: String? = null
) : Parcelable

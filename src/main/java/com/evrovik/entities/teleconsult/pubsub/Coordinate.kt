/*
 * Latitude and longitude that Gson reads from the JSON keys lat and long; both are nullable.
 */
package com.evrovik.entities.teleconsult.pubsub

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coordinate(
    @SerializedName("lat")
    val latitude: Double?,
    @SerializedName("long")
    val longitude: Double?,
) : Parcelable

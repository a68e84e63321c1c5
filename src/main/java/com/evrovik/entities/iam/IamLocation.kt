/*
 * Holds a nullable latitude and longitude pair, mapped from JSON by Gson and Parcelable.
 */
package com.evrovik.entities.iam

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IamLocation(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
): Parcelable {
}

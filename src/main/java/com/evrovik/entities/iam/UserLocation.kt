/*
 * Holds a location record read from JSON by Gson and made parcelable, and turns its country code,
 * lowercased, into a market ID or a flag_ drawable resource ID.
 */
package com.evrovik.entities.iam

import android.content.Context
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class UserLocation
    (
    @SerializedName("ip") val ip: String? = null,
    @SerializedName("zip") val zip: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("region_code") val regionCode: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("country_name") val countryName: String? = null,

    ) : Parcelable
{
}


fun UserLocation?.getImageResID(context: Context, global:String? = null): Int {
    // A non-null global overrides the location; if both are null the name becomes flag_null, and
    // getIdentifier returns 0 when no drawable matches.
    val markectID = global?:this?.countryCode?.lowercase()

    return context.resources.getIdentifier( "flag_" + markectID, "drawable", context.packageName)

}

fun UserLocation?.getMarketID(): String? {

    return this?.countryCode?.lowercase()

}

/*
 * Location from the API, Gson-mapped and Parcelable. Latitude and longitude stay strings, so
 * callers must parse them before doing any maths.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeoLocation(
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("country")
    val country: Country? = null,
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("postal_code")
    val postalCode: String? = null,
    @SerializedName("ip")
    val ip: String? = null,
) : Parcelable {
    /**
     * The nested country object, holding its own code and region.
     */
    @Parcelize
    data class Country(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("region")
        val region: String? = null,
    ) : Parcelable
}

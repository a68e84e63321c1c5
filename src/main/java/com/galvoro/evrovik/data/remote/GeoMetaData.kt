/*
 * Holds location details whose snake_case JSON keys are mapped by Gson. Every field defaults to
 * null, so an absent key leaves that field null.
 */
package com.galvoro.evrovik.data.remote

import com.google.gson.annotations.SerializedName

data class GeoMetaData(
    @SerializedName("postal_code") val postalCode: String? = null,
    @SerializedName("region") val region: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("country_name") val countryName: String? = null,
    @SerializedName("city") val city: String? = null
)

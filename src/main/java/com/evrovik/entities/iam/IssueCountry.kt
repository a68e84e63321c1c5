/*
 * Describes a country record from JSON (codes, currency, region and names), mapped by Gson and
 * Parcelable for Android bundles.
 */
package com.evrovik.entities.iam

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IssueCountry(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("sub_currency_amount")
    val subCurrencyAmount: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("phone_country_code")
    val phoneCountryCode: String?,
    @SerializedName("iso")
    val iso: String?,
    @SerializedName("iso3")
    val iso3: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("sub_region")
    val subRegion: String?,
    @SerializedName("nice_name")
    val niceName: String?,
    @SerializedName("name")
    val name: String?
): Parcelable {
}

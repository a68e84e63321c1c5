/*
 * Holds one country record that Gson fills from snake_case JSON keys and that Android passes
 * between components as a Parcelable; each field is nullable, so absent keys leave nulls.
 */
package com.evrovik.entities.appt

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApptCountry(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("iso")
    val iso: String? = null,
    @SerializedName("iso3")
    val iso3: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("nice_name")
    val niceName: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("phone_country_code")
    val phoneCountryCode: String? = null,
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("sub_region")
    val subRegion: String? = null,
    @SerializedName("currency_code")
    val currencyCode: String? = null,
    @SerializedName("sub_currency_amount")
    val subCurrencyAmount: Int? = null,
    @SerializedName("first_id_letters")
    val firstIdLetters: List<String>? = null,
    @SerializedName("is_frequently_selected")
    val asFrequentlySelected: String? = null
) : Parcelable {
    /**
     * True only for the exact strings "true" or "1", so "TRUE", "0" and null all give false.
     */
    val frequentlySelected: Boolean
        get() = asFrequentlySelected.equals("true") || asFrequentlySelected.equals("1")
    /**
     * Gives null when iso is null, and otherwise lowercases with the invariant locale, so "GB"
     * becomes "gb" on every device.
     */
    fun getIsoLowerCase(): String? {
        return iso?.lowercase()
    }
}

/*
 * A ManaCare company profile: its name, avatar and country, with email, phone country code, number
 * and a free-text address for contact. A missing displayBenefitScheme key stays null, which is not
 * the same as false. Being Parcelable, the whole profile can be put in a Bundle.
 */
package com.evrovik.entities.manacare

import android.os.Parcelable
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.file.ExtFileInfo
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MncCompany(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("avatar") val avatar: ExtFileInfo? = null,
    @SerializedName("display_benefit_scheme") val displayBenefitScheme: Boolean? = null,
    @SerializedName("country") val country: ApptCountry? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone_country_code") val phoneCountryCode: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("address") val address: String? = null,
) : Parcelable

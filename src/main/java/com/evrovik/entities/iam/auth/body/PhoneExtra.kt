/*
 * Parcelable phone number split into country code and number, nested as the phone object inside
 * RequestOTPBodyV2.
 */
package com.evrovik.entities.iam.auth.body

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneExtra (
    @SerializedName("phone_country_code") val phoneCountryCode: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
) : Parcelable

/*
 * Holds a registration result, with each property read by Gson from the JSON key named in its
 * annotation.
 */
package com.evrovik.entities.iam.oauth

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances fit in a Bundle.
 */
@Parcelize
data class RegistrationRes(
    @SerializedName("email")
    val email: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("phone_country_code")
    val phoneCountryCode: String?,
    @SerializedName("phone_country_id")
    val phoneCountryId: Int?,
    @SerializedName("phone_number")
    val phoneNumber: String?
) : Parcelable

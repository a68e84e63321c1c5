/*
 * Holds the profile of the user matched during an OAuth sign-in. Gson fills it from JSON through
 * the snake_case names, and it can be passed between Android components as a Parcelable.
 */
package com.evrovik.entities.iam.oauth

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.file.ExtFileInfo

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
@Parcelize
data class MatchedUser(
    @SerializedName("account_type")
    val accountType: Int?,
    @SerializedName("avatar")
    val avatar: ExtFileInfo?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("phone_country_code")
    val phoneCountryCode: String?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
) : Parcelable

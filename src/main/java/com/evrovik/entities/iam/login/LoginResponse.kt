/*
 * Holds a login reply that Gson maps from JSON; any key missing from the JSON leaves its field
 * null.
 */
package com.evrovik.entities.iam.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class LoginResponse(
    @SerializedName("challenger_id") val challengerId : String?,
    @SerializedName("email") val email : String?,
    @SerializedName("otp_token") val otpToken: String?,
    @SerializedName("target") val target: String?,
) : Parcelable

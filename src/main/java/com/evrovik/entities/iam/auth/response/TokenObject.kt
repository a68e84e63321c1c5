/*
 * Carries an access token, a refresh token and a password-change flag read by Gson, passable
 * between Android components.
 */
package com.evrovik.entities.iam.auth.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenObject(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("required_password_change") val requiredPasswordChange: Boolean?
) : Parcelable

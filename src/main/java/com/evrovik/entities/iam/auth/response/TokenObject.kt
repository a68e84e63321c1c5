package com.evrovik.entities.iam.auth.response

import com.google.gson.annotations.SerializedName

/**
 * Each field may be null if the server omits it, including requiredPasswordChange.
 */
data class TokenObject(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("required_password_change") val requiredPasswordChange: Boolean?
)

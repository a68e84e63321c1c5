/*
 * Gson model of a token payload that maps snake_case and short JSON keys to properties. Every
 * field is nullable, so a key missing from the JSON leaves its property null.
 */
package com.galvoro.core.data.remote.model

import com.google.gson.annotations.SerializedName

class AccessTokenPayload(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("account_id") val accountId: String?,
    @SerializedName("account_type") val accountType: String?,
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("version") val version: String?,
    @SerializedName("aud") val aud: String?,
    @SerializedName("exp") val exp: Int?,
    @SerializedName("jti") val jti: String?,
    @SerializedName("iat") val iat: Int?,
    @SerializedName("iss") val iss: String?,
    @SerializedName("sub") val sub: String?,
)

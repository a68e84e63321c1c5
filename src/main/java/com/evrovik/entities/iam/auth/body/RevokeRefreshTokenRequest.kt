/*
 * Gson request body carrying one nullable refresh token under the JSON key refresh_token.
 */
package com.evrovik.entities.iam.auth.body

import com.google.gson.annotations.SerializedName

data class RevokeRefreshTokenRequest(
    @SerializedName("refresh_token")
    val refreshToken: String?
)

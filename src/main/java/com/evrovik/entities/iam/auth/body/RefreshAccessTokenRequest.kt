/*
 * Request body sending a nullable refresh token under the key refresh_token.
 */
package com.evrovik.entities.iam.auth.body

import com.google.gson.annotations.SerializedName

data class RefreshAccessTokenRequest(
    @SerializedName("refresh_token") val refreshToken: String?
)

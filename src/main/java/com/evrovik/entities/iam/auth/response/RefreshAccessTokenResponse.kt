/*
 * Gson reads the reply's "token" JSON key into this; missing keys stay null.
 */
package com.evrovik.entities.iam.auth.response

import com.google.gson.annotations.SerializedName

data class RefreshAccessTokenResponse(
    @SerializedName("token") val token: TokenObject?
)

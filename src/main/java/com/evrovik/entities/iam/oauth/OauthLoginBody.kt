/*
 * Gson request body pairing an OAuth provider name with its id_token.
 */
package com.evrovik.entities.iam.oauth

import com.google.gson.annotations.SerializedName

data class OauthLoginBody(
    @SerializedName("provider") val provider: String?,
    @SerializedName("id_token") val idToken: String?,
)

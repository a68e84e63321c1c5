/*
 * Request body naming an OAuth provider and its ID token, for Gson serialization.
 */
package com.evrovik.entities.iam.oauth

import com.google.gson.annotations.SerializedName

data class LinkedOauthAccBody(
    @SerializedName("provider") val provider: String?,
    @SerializedName("id_token") val idToken: String?,
)

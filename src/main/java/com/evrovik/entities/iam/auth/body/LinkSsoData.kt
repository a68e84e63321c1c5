/*
 * Request body pairing a provider name with its ID token; both fields are nullable.
 */
package com.evrovik.entities.iam.auth.body

import com.google.gson.annotations.SerializedName

data class LinkSsoData(
    @SerializedName("provider")
    val provider: String?,
    @SerializedName("id_token")
    val idToken: String?
)

/*
 * Gson request body pairing a token and ID number with optional nested link_sso data, all
 * defaulting to null.
 */
package com.evrovik.entities.iam.auth.body

import com.google.gson.annotations.SerializedName

data class VerifyDevice(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("id_number")
    val idNumber: String? = null,
    @SerializedName("link_sso")
    val linkSso: LinkSsoData? = null
)

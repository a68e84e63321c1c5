/*
 * Carries a PubNub access token string; it stays null when the key is missing.
 */
package com.evrovik.entities.teleconsult

import com.google.gson.annotations.SerializedName

data class PubnubToken(
    @SerializedName("token") val token: String? = null,
)

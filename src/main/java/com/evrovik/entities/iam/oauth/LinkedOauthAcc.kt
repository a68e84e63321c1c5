/*
 * Describes one linked OAuth account record as read from JSON by Gson.
 */
package com.evrovik.entities.iam.oauth

import com.google.gson.annotations.SerializedName

/**
 * The timestamps stay raw strings; nothing here parses them as dates.
 */
data class LinkedOauthAcc(
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("oauth_provider") val oauthProvider: String?,
    @SerializedName("updated_at") val updatedAt: String?,
)

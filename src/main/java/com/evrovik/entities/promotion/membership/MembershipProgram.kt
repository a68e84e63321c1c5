/*
 * Carries a membership program entry parsed from JSON by Gson; every field is a nullable String,
 * so an absent key leaves that field null.
 */
package com.evrovik.entities.promotion.membership

import com.google.gson.annotations.SerializedName

data class MembershipProgram(
    @SerializedName("id") val id: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
)

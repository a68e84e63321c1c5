/*
 * Maps a user profile JSON object onto fields by Gson key names.
 */
package com.evrovik.entities.forum

import com.google.gson.annotations.SerializedName

/**
 * No defaults, so callers pass every argument; id is a String here.
 */
data class ProfileUser(
    @SerializedName("id")
    val id: String?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("account_type")
    val accountType: Int?,
    @SerializedName("phone_number")
    val phoneNumber: String?,
    @SerializedName(value = "avatar_url")
    val avatarUrl: String?
)

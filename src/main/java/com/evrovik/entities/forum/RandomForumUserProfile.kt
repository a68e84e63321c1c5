/*
 * Holds a forum user's avatar file details and display name.
 */
package com.evrovik.entities.forum

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.file.ExtFileInfo

/**
 * Both default to null when omitted.
 */
data class RandomForumUserProfile(
    @SerializedName("avatar")
    val avatar: ExtFileInfo? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
)

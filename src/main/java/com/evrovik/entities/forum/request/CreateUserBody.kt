/*
 * Pairs an avatar file id with a display name under Gson's snake_case keys.
 */
package com.evrovik.entities.forum.request

import com.google.gson.annotations.SerializedName

data class CreateUserBody(
    @SerializedName("avatar_file_id")
    val avatarFileId: String?,
    @SerializedName("display_name")
    val displayName: String?,
)

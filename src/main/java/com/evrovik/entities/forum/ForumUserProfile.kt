/*
 * Holds a forum user's profile as read from JSON (roles, display name, avatar, id) and can be
 * passed between Android components as a Parcelable.
 */
package com.evrovik.entities.forum

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.file.ExtFileInfo
import kotlinx.parcelize.Parcelize

/**
 * Gson fills each field from the snake_case key named in its SerializedName. Every field is
 * nullable, so callers must handle any value being absent or null.
 */
@Parcelize
data class ForumUserProfile(

        @SerializedName("has_moderator_role")
        val hasModeratorRole: Boolean?,
        @SerializedName("has_joined_topic")
        val hasJoinedTopic: Boolean?,
        @SerializedName("display_name")
        val displayName: String?,
        @SerializedName("avatar")
        val avatar: String?,
        @SerializedName("is_forum_profile")
        val isForumProfile: Boolean?,
        @SerializedName("avatar_file")
        val avatarFile: ExtFileInfo?,
        @SerializedName("id")
        val id: Int?
) : Parcelable

/*
 * Nullable ban and moderator flags, Parcelable so they can travel inside TopicForum, whose
 * viewerHasJoined counts any non-null isBanned as joined.
 */
package com.evrovik.entities.forum

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewerMember(
    @SerializedName("is_banned")
    val isBanned: Boolean?,
    @SerializedName("is_moderator")
    val isModerator: Boolean?,
) : Parcelable

/*
 * Carries the viewer's flags and profile id for a social item, decoded from snake_case JSON keys
 * and passable as a Parcelable.
 */
package com.evrovik.entities.manasocial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys decode to null because every field defaults to null.
 */
@Serializable
@Parcelize
data class SocialViewer(
    @SerialName("is_liked")
    val isLiked: Boolean? = null,
    @SerialName("is_moderator")
    val isModerator: Boolean? = null,
    @SerialName("is_following")
    val isFollowing: Boolean? = null,
    @SerialName("is_subscribed")
    val isSubscribed: Boolean? = null,
    @SerialName("profile_id")
    val profileId: String? = null,
) : Parcelable

/*
 * Ban and moderator flags, mapped by Gson, for the topic named by topicId; any field may be null.
 */
package com.evrovik.entities.forum

import com.google.gson.annotations.SerializedName

data class TopicMember(
    @SerializedName("is_banned")
    val isBanned: Boolean?,
    @SerializedName("is_moderator")
    val isModerator: Boolean?,
    @SerializedName("topic_id")
    val topicId: String?,
)

/*
 * Filters posts by topic, type, tag ids and a start_at to end_at range, each null by default and
 * written by Gson under its SerializedName key.
 */
package com.evrovik.entities.forum.request

import com.google.gson.annotations.SerializedName

data class PostFilter(
    @SerializedName("topic_id")
    val topicId: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("tag_ids")
    val tagIds: List<String>? = null,
    @SerializedName("start_at")
    val startAt: String? = null,
    @SerializedName("end_at")
    val endAt: String? = null
)

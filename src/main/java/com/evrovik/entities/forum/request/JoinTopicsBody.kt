/*
 * Wraps a list of topic ids under the JSON key topic_ids.
 */
package com.evrovik.entities.forum.request

import com.google.gson.annotations.SerializedName

data class JoinTopicsBody(
    @SerializedName("topic_ids")
    val topicIds: List<String>?
)

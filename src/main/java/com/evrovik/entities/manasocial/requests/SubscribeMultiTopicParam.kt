/*
 * Carries topic ids for a multi-topic subscription under the serial name topic_ids, null when
 * absent.
 */
package com.evrovik.entities.manasocial.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscribeMultiTopicParam(
    @SerialName("topic_ids")
    val topicIDs: List<String>? = null
)

/*
 * Describes one thread message as a serializable record whose properties map to snake_case JSON
 * keys, with content items and metadata decoded through their own serializers.
 */
package com.evrovik.entities.aiagent

import com.evrovik.entities.aiagent.message.InstantMsgMetadata
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ThreadMessage(
    @Required
    @SerialName("assistant_id")
    val assistantId: String? = null,
    @Required
    val content: List<ThreadContent>? = null,
    @Required
    @SerialName("created_at")
    val createdAt: Int? = null,
    @Required
    val id: String? = null,
    @Required
    @SerialName("object")
    val objectX: String? = null,
    @Required
    val role: String? = null,
    @Required
    @SerialName("run_id")
    val runId: String? = null,
    @Required
    @SerialName("thread_id")
    val threadId: String? = null,
    @Required
    @SerialName("meta_data")
    val metadata: InstantMsgMetadata? = null,
)

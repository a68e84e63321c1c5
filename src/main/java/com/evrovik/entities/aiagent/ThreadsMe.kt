/*
 * Holds one thread record decoded from JSON through kotlinx.serialization, with every field
 * nullable so that an explicit JSON null is accepted.
 */
package com.evrovik.entities.aiagent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable()
data class ThreadsMe(
    @SerialName("channel_id")
    val channelId: String?,
    @SerialName("created_at")
    val createdAt: String?,
    @SerialName("id")
    val id: String?,
    @SerialName("patient_id")
    val patientId: Int?,
    @SerialName("thread_id")
    val threadId: String?,
    @SerialName("updated_at")
    val updatedAt: String?,
    @SerialName("prompt_tokens")
    val promptTokens: Int?,
    @SerialName("is_locked")
    val isLocked: Boolean?,
    @SerialName("next_time")
    val nextTime: String?)

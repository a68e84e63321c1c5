/*
 * Holds message metadata decoded by kotlinx.serialization from snake_case JSON keys: message and
 * thread ids, a next time string, a finish reason and two integer flags.
 */
package com.evrovik.entities.aiagent.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last three properties default to null, so their keys may be absent; under default Json
 * settings the first three keys must appear, even as null.
 */
@Serializable
data class InstantMsgMetadata(
    @SerialName("message_id")
    val messageId: String?,
    
    @SerialName("thread_id")
    val threadId: String?,
    
    @SerialName("next_time")
    val nextTime: String?,
    
    @SerialName("finish_reason")
    val finishReason: String? = null,
    
    @SerialName("is_clinical_note")
    val isClinicalNote: Int? = null,
    
    @SerialName("is_plan")
    val isPlan: Int? = null
)

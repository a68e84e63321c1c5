/*
 * Holds one nullable prompt content string as a kotlinx-serializable body.
 */
package com.evrovik.entities.aiagent

import kotlinx.serialization.Serializable

@Serializable
data class PromptBody(
    val content: String?
)

/*
 * Holds one chat message for display, with UI flags and a random local id, and lazily extracts
 * link URLs from its content.
 */
package com.galvoro.foundation.ai.models

import com.evrovik.entities.aiagent.ThreadMessage
import java.util.UUID

data class AIMessageModel(
    val content : String = "",
    val isDone : Boolean = false,
    val isCopied: Boolean = false,
    val isLikedOrDisliked: Boolean? = null,
    val isOutOfTokenMessage: Boolean = false,
    val localId : String = UUID.randomUUID().toString(),
    val originalItem : ThreadMessage? = null
) {
    // URLs of the markdown links [text](url "title") found in the content
    val contentLinks by lazy {
        // Group 2 is the url; it stops at a space or closing parenthesis, so an optional quoted
        // title is left out.
        Regex("""\[(?<text>.+)]\((?<url>[^) ]+)(?: "(?<title>.+)")?\)""")
            .findAll(content)
            .map { it.groupValues[2] }
            .toList()
    }
}

/*
 * Groups an optional text body with optional content children and bot actions.
 */
package com.galvoro.chatv2.model

import com.evrovik.entities.teleconsult.pubsub.ContentChild

data class BotMessage(
        val body: String?,
        val content: List<ContentChild>?,
        val actions: List<BotAction>?
)

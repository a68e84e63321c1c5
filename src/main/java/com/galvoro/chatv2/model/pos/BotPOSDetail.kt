/*
 * Holds a bot POS message's text, content children, actions, paid flag and message date.
 */
package com.galvoro.chatv2.model.pos

import com.evrovik.entities.teleconsult.pubsub.ContentChild
import com.galvoro.chatv2.model.BotAction

import java.util.Date

data class BotPOSDetail(
        val body: String?,
        val content: List<ContentChild>?,
        val actions: List<BotAction>?,

        val paid: Boolean,
        val mesDate: Date?
)

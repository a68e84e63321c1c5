/*
 * Pairs an optional date text with an optional list of ContentChild items.
 */
package com.galvoro.chatv2.model

import com.evrovik.entities.teleconsult.pubsub.ContentChild

data class BotFinishConsult(
        val dateText: String?,
        val contentChildren: List<ContentChild>?
)

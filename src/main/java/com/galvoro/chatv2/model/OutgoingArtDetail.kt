/*
 * Pairs a non-null creation time string with the bot actions offered alongside it.
 */
package com.galvoro.chatv2.model

data class OutgoingArtDetail(
    val createdAt: String,
    val actions: List<BotAction>,
)

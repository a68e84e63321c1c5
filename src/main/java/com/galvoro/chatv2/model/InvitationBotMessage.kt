/*
 * Pairs a bot message with a pubsub Invitation; neither may be null.
 */
package com.galvoro.chatv2.model

import com.evrovik.entities.teleconsult.pubsub.Invitation

data class InvitationBotMessage(
    val botMessage: BotMessage,
    val invitation: Invitation
)

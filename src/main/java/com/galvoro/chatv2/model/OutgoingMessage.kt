/*
 * Holds text, an optional ParentMessage and a send status, all nullable.
 */
package com.galvoro.chatv2.model

data class OutgoingMessage(
        val body: String?,
        val parent: ParentMessage?,
        val sendStatus: MessageSendStatus?
)

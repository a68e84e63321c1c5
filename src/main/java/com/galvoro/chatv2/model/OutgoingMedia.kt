/*
 * Wraps one optional media item; send status defaults to null when omitted.
 */
package com.galvoro.chatv2.model

import com.evrovik.entities.consult.Media

data class OutgoingMedia(val media: Media?, val sendStatus: MessageSendStatus? = null)

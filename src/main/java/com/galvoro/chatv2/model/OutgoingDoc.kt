/*
 * Pairs a possibly null media item with its file type and send status.
 */
package com.galvoro.chatv2.model

import com.evrovik.entities.consult.Media
import com.galvoro.chatv2.util.FileType

data class OutgoingDoc(
        val media: Media?,
        val fileType: FileType,
        val sendStatus: MessageSendStatus?
)

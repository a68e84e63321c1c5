/*
 * Holds an incoming document's media, sender name and avatar; fileType is the only non-null field.
 */
package com.galvoro.chatv2.model

import com.evrovik.entities.consult.Media
import com.galvoro.chatv2.util.FileType

data class IncomingDoc(
    val avatar: String?,
    val media: Media?,
    val senderName: String?,
    val fileType: FileType
)

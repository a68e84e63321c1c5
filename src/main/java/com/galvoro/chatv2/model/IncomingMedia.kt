/*
 * Holds incoming media plus sender name and avatar; unlike IncomingDoc, it has no file type.
 */
package com.galvoro.chatv2.model

import com.evrovik.entities.consult.Media

data class IncomingMedia(
    val avatar: String?,
    val media: Media?,
    val senderName: String?
)

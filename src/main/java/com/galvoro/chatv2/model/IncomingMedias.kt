/*
 * Bundles a received media message's media list, sender details and display-ready creation time
 * text.
 */
package com.galvoro.chatv2.model

import com.evrovik.entities.consult.Media

data class IncomingMedias(
    val avatar: String?,
    val medias:List<Media>?,
    val createdAtText: String,
    val senderName:String?,
)

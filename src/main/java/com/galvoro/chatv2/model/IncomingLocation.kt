/*
 * Holds an incoming shared location; every field is nullable, and the creation time is plain text.
 */
package com.galvoro.chatv2.model

import com.evrovik.entities.teleconsult.pubsub.Coordinate

data class IncomingLocation(
    val avatar: String?,
    val address: String?,
    val url: String?,
    val coordinate: Coordinate?,
    val createdAtText: String?,
    val senderName: String?
)

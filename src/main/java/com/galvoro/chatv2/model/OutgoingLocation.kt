/*
 * Holds a location to send; status is a var, so it can change after construction.
 */
package com.galvoro.chatv2.model

import com.evrovik.entities.teleconsult.pubsub.Coordinate

data class OutgoingLocation(
        val address: String?,
        val url: String?,
        val coordinate: Coordinate?,
        var status: String?,
        val sendStatus: MessageSendStatus?
)

/*
 * Sends a location chat message. It packs the address and coordinates into an attachment that
 * carries a map link. It then adds a local client copy, holding the raw input, to the chat data
 * source. Finally it publishes a message built again from the same arguments.
 */
package com.galvoro.chat.v2.ui

import android.os.Bundle

import com.evrovik.entities.teleconsult.pubsub.Attachment
import com.evrovik.entities.teleconsult.pubsub.Coordinate
import com.evrovik.entities.teleconsult.pubsub.MessageContent
import com.evrovik.entities.teleconsult.pubsub.MsgType
import com.galvoro.chatv2.message.LocationInput
import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.message.addInputLocation
import com.galvoro.chatv2.message.toMsgClient

import java.math.BigDecimal

internal suspend fun ConsultChatV2VM.sendLocationMessage(
    address: String,
    lat: Double?,
    lng: Double?,
    message_id: String,
    timeStamp: BigDecimal,
    messageClient: MessageClient
) {
    val inputLocation = LocationInput(address, lat, lng)

    // For example, lat 1.5 and lng 2.0 give the query "q=1.5,2.0&iwloc=A".
    val value = "http://maps.google.com/maps?q=" +
            "$lat,$lng&iwloc=A"

    val mContentLocation = MessageContent(
        attachment = Attachment(
            address,
            null,
            null,
            value,
            Coordinate(lat, lng),
            null,
            null,
            null
        )
    )

    val m1 = buildMessage(MsgType.LOCATION, mContentLocation, message_id, timeStamp, messageClient)
    // If buildMessage returns null, no client message is made and null reaches addMsgClient.
    val msgClient1 = m1?.let {
        toMsgClient(
            it,
            Bundle().apply {
                // The bundle keeps the original address and coordinates with the client copy of
                // the message.
                addInputLocation(this, inputLocation)
            }
        )
    }
    chatDataSource.addMsgClient(msgClient1)
    publishMessage(buildMessage(MsgType.LOCATION, mContentLocation, message_id, timeStamp, messageClient))
}

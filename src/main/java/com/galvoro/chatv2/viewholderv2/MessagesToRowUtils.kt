/*
 * Builds the extra rows a chat list puts around messages. One is a date indicator keyed from the
 * message's uniqueId. The other is a send-status row keyed by the local id of the last message
 * when that message is outgoing.
 */
package com.galvoro.chatv2.viewholderv2

import com.galvoro.chatv2.message.MessageClient
import com.galvoro.chatv2.model.ChatUser
import com.galvoro.chatv2.model.MessageSendStatus
import com.galvoro.chatv2.model.SEND_STATUS
import com.galvoro.chatv2.model.TIME_INDICATOR
import com.galvoro.chatv2.model.TimeIndicator
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.TimeUtils
import java.util.Locale

fun MessageClient.createTimeIndicator(locale: Locale): RowContainer<*, *> {
    val item = TimeIndicator(TimeUtils.getDateText(sentAt, locale))
    return RowContainer(
        TIME_INDICATOR,
        "time-indicator-$uniqueId",
        item
    )
}

fun List<MessageClient>.getSendStatusRow(
    getUser: (MessageClient) -> ChatUser?
): RowContainer<*, *>? {
    // An empty list yields no row.
    val last = lastOrNull() ?: return null
    if (getUser(last) is ChatUser.OutgoingUser) {
        val sendStatus = last.sendStatus
        val localId = last.metadata?.localId
        // A row appears only when the message has a local id and is neither FAILED nor SENDING.
        // For example, an outgoing message with localId set and a null status gives a SENT row
        // keyed by that localId.
        if (sendStatus != MessageSendStatus.FAILED && localId != null && sendStatus != MessageSendStatus.SENDING) {
            val item = sendStatus ?: MessageSendStatus.SENT
            return RowContainer(
                SEND_STATUS, localId, item
            )
        }
    }
    return null
}

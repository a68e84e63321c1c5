/*
 * Notification payload that is either a message, possibly null, or plain event text, possibly
 * null.
 */
package com.galvoro.evrovik.service.notification

import com.evrovik.entities.teleconsult.pubsub.MessageInfo

sealed class NotiModel {
    class MessageNoti(val message: MessageInfo?) : NotiModel()
    class EventNoti(val content: String?) : NotiModel()
}

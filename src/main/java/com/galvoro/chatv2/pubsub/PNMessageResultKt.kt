/*
 * Extension readers that each pull one top-level string field from a message's JSON payload,
 * returning null when the field is absent. They also log and return null when the payload is not a
 * JSON object or the field cannot be read as a string, such as a JSON null. For
 * {"type":"chat","channel":"c1"}, getInfoType gives "chat", getInfoChannel gives "c1" and
 * getEventType gives null.
 */
package com.galvoro.chatv2.pubsub

import com.galvoro.logger.appLogger
import com.pubnub.api.models.consumer.pubsub.PNMessageResult

fun PNMessageResult.getInfoType(): String? {
    return try {
        val objRoot = message.asJsonObject
        val objType = objRoot.get("type")
        objType?.asString
    } catch (e: Exception) {
        appLogger.error("", e)
        null
    }
}

fun PNMessageResult.getEventType(): String? {
    return try {
        message.asJsonObject.get("event_type")?.asString
    } catch (e: Exception) {
        appLogger.error("", e)
        null
    }
}

fun PNMessageResult.getInfoChannel(): String? {
    return try {
        val objRoot = message.asJsonObject
        val objChannel = objRoot.get("channel")
        objChannel?.asString
    } catch (e: Exception) {
        appLogger.error("", e)
        null
    }
}

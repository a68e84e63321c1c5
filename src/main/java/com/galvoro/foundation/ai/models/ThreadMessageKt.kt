/*
 * Reads a ThreadMessage's finish reason and content, and converts it into an AIMessageModel for
 * display.
 */
package com.galvoro.foundation.ai.models

import com.evrovik.entities.aiagent.ThreadMessage
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTCalendar
import java.util.TimeZone

val ThreadMessage.isEmptyMessage :Boolean
    get() = this.content?.firstOrNull()?.text?.value.isNullOrEmpty()

val ThreadMessage.isLocalMessage: Boolean
    get() = metadata?.finishReason != null

/**
 * If metadata is null the copy keeps it null, so the reason is dropped.
 */
fun ThreadMessage.mergeFinishReason(reason : EFinishReason) : ThreadMessage {
    return this.copy(metadata = metadata?.copy(finishReason = reason.code))
}

/**
 * Also true when metadata or finishReason is null, since null never equals the streaming code.
 */
val ThreadMessage.isDone
    get() = metadata?.finishReason != EFinishReason.STREAMING.code

val ThreadMessage.isTimeOut
    get() = metadata?.finishReason == EFinishReason.TIME_OUT.code

fun ThreadMessage.toAiMessageModel() : AIMessageModel? {

    // a message with nextTime becomes an out-of-token message showing that time
    if (!metadata?.nextTime.isNullOrEmpty()) {
        // nextTime is parsed as UTC and shown as a 12-hour clock in the device zone, e.g. 14:30Z
        // in a UTC zone becomes 02:30 PM.
        val calendar = metadata?.nextTime?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val timeZone = TimeZone.getDefault()
        val timeFormat = "hh:mm a"
        return AIMessageModel(
            content = calendar.formatAs(timeFormat, timeZone),
            originalItem = this,
            isDone = true,
            isOutOfTokenMessage = true
        )
    }

    // Returns null only when the first content item has no text value; an empty string still
    // yields a model.
    return this.content?.firstOrNull()?.text?.value?.let {
        AIMessageModel(
            content = it,
            isDone = isDone,
            originalItem = this
        )
    }
}

/*
 * Derives sortable dates for a customer conversation: getTimeSort parses the participant's latest
 * time (or updatedAt) as a GMT timestamp before trying other dates, and getUpdatedAt converts
 * updatedAt, or createdAt, with the server date parser.
 */
package com.galvoro.evrovik.ui.personalcare.support.ext

import com.evrovik.entities.teleconsult.chat_support.CustomerConversations
import com.galvoro.chatv2.model.teleconsult.getCreatedAtDate
import com.galvoro.date_converter.toGMTDate
import com.galvoro.date_converter.toServerDate
import java.util.Date

// Falls back to the latest consult's creation date, then to the updated/created date.
fun CustomerConversations.getTimeSort(): Date? {
    // updatedAt is used only when latestTime is null, not when latestTime fails to parse.
    val time = conversation?.participant?.latestTime ?: updatedAt
    val date = time?.toGMTDate("yyyy-MM-dd'T'HH:mm:ss")
    if (date != null) {
        return date
    }

    val consultDate = conversation?.latestConsult?.getCreatedAtDate()
    if (consultDate != null) {
        return consultDate
    }

    return getUpdatedAt()
}

fun CustomerConversations.getUpdatedAt(): Date? {
    return (updatedAt ?: createdAt).toServerDate()
}

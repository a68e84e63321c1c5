/*
 * Parses the createdAt text of both memo detail types into dates using one shared pattern.
 */
package com.galvoro.chatv2.model.memo

import com.evrovik.entities.consult.MemoDetail
import com.evrovik.entities.consult.RefMemoDetail
import com.galvoro.date_converter.DateTimeUtils

import java.util.Date
import java.util.TimeZone

fun MemoDetail.getCreatedAt(): Date? {
    // The pattern has no zone field, so the timestamp is interpreted as UTC.
    return DateTimeUtils.parse("yyyy-MM-dd'T'HH:mm:ss", createdAt, TimeZone.getTimeZone("UTC"))
}

fun RefMemoDetail.getCreatedAt(): Date? {
    return DateTimeUtils.parse("yyyy-MM-dd'T'HH:mm:ss", createdAt, TimeZone.getTimeZone("UTC"))
}

/*
 * Adds a createAt property that parses the invoice's createdAt text as a UTC timestamp on every
 * read.
 */
package com.galvoro.chatv2.model.teleconsult

import com.evrovik.entities.consult.InvoiceDetail
import com.galvoro.date_converter.DateTimeUtils
import java.util.Date
import java.util.TimeZone

val InvoiceDetail.createAt : Date?
    get() = DateTimeUtils.parse(
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        this.createdAt,
        TimeZone.getTimeZone("UTC")
    )

package com.evrovik.api.extensions

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody

/**
 * A null body gives null. The copy holds only the bytes already in the source's buffer, and the
 * original body stays unread.
 */
fun ResponseBody?.cloneResponseBody() : ResponseBody? {
    return this?.run {
        val clonedBuffer = source().buffer.clone()
        clonedBuffer.asResponseBody(contentType(), contentLength())
    }
}

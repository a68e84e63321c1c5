package com.evrovik.api.extensions

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody

/**
 * A null body gives null. The whole body is first buffered in the source, the copy holds those
 * bytes, and the original body stays unread.
 */
fun ResponseBody?.cloneResponseBody() : ResponseBody? {
    return this?.run {
        val source = source()
        source.request(Long.MAX_VALUE)
        val clonedBuffer = source.buffer.clone()
        clonedBuffer.asResponseBody(contentType(), contentLength())
    }
}

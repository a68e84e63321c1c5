/*
 * Copies the link's encoded path and query onto the builder. Only the scheme and host of the
 * target remain from the builder.
 */
package com.evrovik.deeplink

import android.net.Uri

class DefaultInterceptor : DomainHandlerInterceptor {
    override fun intercept(builder: Uri.Builder, rawLink: String): Uri.Builder {
        val uri = Uri.parse(rawLink)
        return builder.encodedPath(uri.encodedPath).encodedQuery(uri.encodedQuery)
    }
}

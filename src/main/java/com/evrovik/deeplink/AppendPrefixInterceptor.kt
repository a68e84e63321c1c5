/*
 * Puts newPrefix in front of the link's path, keeping slashes in the prefix unencoded. For
 * example, "app" and "/sg/x" give "app/sg/x". The query is copied unchanged.
 */
package com.evrovik.deeplink

import android.net.Uri

class AppendPrefixInterceptor(val newPrefix: String) : DomainHandlerInterceptor {
    override fun intercept(builder: Uri.Builder, rawLink: String): Uri.Builder {
        val uri = Uri.parse(rawLink)
        return builder.encodedPath(Uri.encode(newPrefix, "/") + uri.encodedPath).encodedQuery(uri.encodedQuery)
    }
}

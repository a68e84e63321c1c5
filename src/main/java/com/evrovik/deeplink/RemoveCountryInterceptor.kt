/*
 * Removes a leading two-letter lowercase country segment from the link path. It keeps the query
 * and sets both on the builder.
 */
package com.evrovik.deeplink

import android.net.Uri

import kotlin.text.Regex

class RemoveCountryInterceptor : DomainHandlerInterceptor {
    override fun intercept(builder: Uri.Builder, rawLink: String): Uri.Builder {
        val uri = Uri.parse(rawLink)
        // Removes a leading "/xx/" prefix, e.g. "/sg/doctors" becomes "doctors".
        val path = uri.encodedPath?.replaceFirst(Regex("^/[a-z]{2}/"), "") ?: ""
        return builder.encodedPath(path).encodedQuery(uri.encodedQuery)
    }
}

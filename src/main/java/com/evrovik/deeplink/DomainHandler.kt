/*
 * Maps links from one scheme and host to another. consumeLink starts from newSchemeHost, and each
 * interceptor in list order rewrites the builder using the raw link.
 */
package com.evrovik.deeplink

import android.net.Uri

class DomainHandler(
    val schemeHost: String,
    val newSchemeHost: String,
    val interceptors: List<DomainHandlerInterceptor> = listOf(DefaultInterceptor())
) {
    /**
     * Parsed once on first use. findHandler compares its scheme and host with the incoming link.
     */
    val originUri: Uri by lazy { Uri.parse(schemeHost) }

    fun consumeLink(rawLink: String): Uri {
        var builder = Uri.parse(newSchemeHost).buildUpon()
        interceptors.forEach {
            builder = it.intercept(builder, rawLink)
        }
        return builder.build()
    }
}

/*
 * Helpers that build, convert and check app deep link URIs. buildAppDeeplinkUri splits path
 * strings into segments and query maps using createPathUri and createQueries. smartCastToDeepLink
 * moves any evrovik link onto PROD_PREFIX, and buildToIntent wraps a URI in an ACTION_VIEW intent.
 */
package com.galvoro.evrovik.deeplink

import android.content.Intent
import android.net.Uri
import android.util.Patterns

fun Uri.Builder.appendsQueryParameter(queries: Map<String, String>) {
    val builder = this
    for ((key, value) in queries) {
        if (key.isBlank()) continue
        builder.appendQueryParameter(key, value)
    }
}

fun buildAppDeeplinkUri(vararg paths: String, queries: Map<String, String>? = null): Uri {
    val uriBuilder: Uri.Builder = Uri.parse(PROD_PREFIX).buildUpon()

    paths.forEach { path ->
        if (path.isBlank()) return@forEach
        val pureUri = if (path.contains("?")) path.substringBefore("?") else path
        val pathUri = pureUri.createPathUri()
        pathUri.forEach { uriBuilder.appendPath(it) }

        val idx = path.substringAfter("?", "")
        if (idx.isNotBlank()) {
            val queries = idx.createQueries()
            uriBuilder.appendsQueryParameter(queries)
        }
    }
    if (queries.isNullOrEmpty().not()) {
        uriBuilder.appendsQueryParameter(queries!!)
    }
    return uriBuilder.build()
}

fun Uri.buildToIntent(): Intent {
    val intent = Intent(
        Intent.ACTION_VIEW,
        this
    )
    return intent
}

fun String.createPathUri(): List<String> {
    if (this.isBlank()) return emptyList()
    return this.split("/")
}

fun String.createQueries(): Map<String, String> {
    if (this.isBlank()) return emptyMap()
    val result = mutableMapOf<String, String>()
    val queryComponents = this.split("&")
    queryComponents.forEach { queryComponent ->
        val key = queryComponent.substringBefore("=")
        val value = queryComponent.substringAfter("=")
        result[key] = value
    }
    return result
}

fun String.deepLinkToIntent(): Pair<Intent, Boolean> {
    val isInside = this.startsWith("evrovik://")
    return this.smartCastToDeepLink().buildToIntent() to isInside
}

fun String.smartCastToDeepLink(): Uri {
    val url = Uri.parse(this)
    val scheme = url.scheme
    if (scheme != "evrovik") return url
    val prefix = "${url.scheme}://${url.host}"
    val trimPrefix = this.substring(prefix.length)
    return Uri.parse("$PROD_PREFIX$trimPrefix")
}

fun String.validateLink(): Boolean {
    if (this.startsWith(PROD_PREFIX)) return true
    return Patterns.WEB_URL.matcher(this).matches()
}

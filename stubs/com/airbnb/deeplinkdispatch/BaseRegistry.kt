// Stand-in for DeepLinkDispatch 6.x (not served): a registry of deep-link entries. The match index is
// this stand-in's own text form: one entry per line, tab-separated fields
// "a|m <TAB> uri template <TAB> class name <TAB> method name" (a: activity, m: static/object method).
// A "{name}" path segment matches any one non-empty segment and is passed on as a parameter.
package com.airbnb.deeplinkdispatch

import android.net.Uri

open class BaseRegistry(matchIndex: ByteArray, @Suppress("UNUSED_PARAMETER") pathSegmentReplacementKeys: Array<String>) {

    class Entry(val isMethod: Boolean, val template: String, val className: String, val methodName: String)

    class Match(val entry: Entry, val parameters: Map<String, String>)

    val entries: List<Entry> = String(matchIndex, Charsets.UTF_8).lines().filter { it.isNotBlank() }.map {
        val f = it.split('\t')
        Entry(f[0] == "m", f[1], f[2], f.getOrElse(3) { "" })
    }

    /** The entry that matches [uri]; where several do, a literal segment wins over a placeholder. */
    fun idxMatch(uri: Uri): Match? {
        val segments = pathSegments(uri.path)
        return entries.mapNotNull { entry ->
            val t = Uri.parse(entry.template)
            if (!t.scheme.equals(uri.scheme, true) || !t.host.equals(uri.host, true)) return@mapNotNull null
            val templateSegments = pathSegments(t.path)
            if (templateSegments.size != segments.size) return@mapNotNull null
            val params = mutableMapOf<String, String>()
            val shape = StringBuilder()
            for ((i, ts) in templateSegments.withIndex()) {
                if (ts.startsWith("{") && ts.endsWith("}")) {
                    if (segments[i].isEmpty()) return@mapNotNull null
                    params[ts.substring(1, ts.length - 1)] = segments[i]
                    shape.append('p')
                } else {
                    if (ts != segments[i]) return@mapNotNull null
                    shape.append('l')
                }
            }
            shape.toString() to Match(entry, params)
        }.minByOrNull { it.first }?.second
    }

    private fun pathSegments(path: String?): List<String> =
        path.orEmpty().removePrefix("/").let { if (it.isEmpty()) emptyList() else it.split('/') }
}

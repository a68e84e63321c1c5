// Stand-in for Glide (com.github.bumptech.glide, not served): only the members the project calls.
package com.bumptech.glide.load.model

interface Headers {
    val headers: Map<String, String>
}

class LazyHeaders(override val headers: Map<String, String>) : Headers {
    class Builder {
        private val headers = LinkedHashMap<String, String>()

        fun addHeader(key: String, value: String): Builder = also { headers[key] = value }

        fun build(): LazyHeaders = LazyHeaders(headers.toMap())
    }
}

class GlideUrl(private val url: String, val headers: Headers) {
    override fun toString(): String = url
}

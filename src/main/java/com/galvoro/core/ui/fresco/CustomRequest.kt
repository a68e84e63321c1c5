/*
 * An image request that carries a header map; its Builder collects the headers and passes them to
 * the private constructor at build.
 */
package com.galvoro.core.ui.fresco

import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

class CustomRequest private constructor(builder: ImageRequestBuilder, val headers: Map<String, String>) : ImageRequest(builder) {

    class Builder(private val builder: ImageRequestBuilder) {
        private val headers = mutableMapOf<String, String>()

        fun addHeader(header: String?, value: String?): Builder {
            // A null name or value is stored as the empty string, so a later null name overwrites
            // an earlier one.
            headers[header ?: ""] = value ?: ""
            return this
        }

        fun build(): CustomRequest {
            return CustomRequest(builder, headers)
        }
    }
}

// Stand-in for Glide (com.github.bumptech.glide, not served): only the members the project calls.
// It loads nothing over the network: a local Uri is set on the view, anything else shows the
// placeholder.
package com.bumptech.glide

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions

object Glide {
    @JvmStatic
    fun with(context: Context): RequestManager = RequestManager(context)
}

class RequestManager(val context: Context) {
    fun load(model: Any?): RequestBuilder = RequestBuilder(model)
}

class RequestBuilder(private val model: Any?) {
    private var options: BaseRequestOptions<*> = RequestOptions()
    private var placeholder = 0
    private var error = 0

    fun apply(options: BaseRequestOptions<*>): RequestBuilder = also { this.options = options }

    fun placeholder(resourceId: Int): RequestBuilder = also { placeholder = resourceId }

    fun error(resourceId: Int): RequestBuilder = also { error = resourceId }

    fun into(view: ImageView) {
        options.scaleType?.let { view.scaleType = it }
        val uri = model as? Uri
        when {
            uri != null && uri.scheme in LOCAL_SCHEMES -> view.setImageURI(uri)
            placeholder != 0 -> view.setImageResource(placeholder)
            error != 0 -> view.setImageResource(error)
        }
    }

    private companion object {
        val LOCAL_SCHEMES = setOf("android.resource", "content", "file")
    }
}

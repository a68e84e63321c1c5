// Stand-in for Glide (com.github.bumptech.glide, not served): only the members the project calls.
package com.bumptech.glide.request

import android.widget.ImageView

abstract class BaseRequestOptions<T : BaseRequestOptions<T>> {
    var scaleType: ImageView.ScaleType? = null
        protected set
}

class RequestOptions : BaseRequestOptions<RequestOptions>() {
    fun centerCrop(): RequestOptions = also { scaleType = ImageView.ScaleType.CENTER_CROP }

    fun fitCenter(): RequestOptions = also { scaleType = ImageView.ScaleType.FIT_CENTER }
}

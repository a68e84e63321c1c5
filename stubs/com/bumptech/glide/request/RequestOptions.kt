// Stand-in for Glide (com.github.bumptech.glide, not served): only the members the project calls.
package com.bumptech.glide.request

import android.widget.ImageView

class RequestOptions {
    var scaleType: ImageView.ScaleType? = null
        private set

    fun centerCrop(): RequestOptions = also { scaleType = ImageView.ScaleType.CENTER_CROP }

    fun fitCenter(): RequestOptions = also { scaleType = ImageView.ScaleType.FIT_CENTER }
}

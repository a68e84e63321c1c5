/*
 * Loads images into views. SimpleDraweeView goes through DrawableUtils, and other ImageViews go
 * through Glide, which adds the app's JWT as an Authorization header for non-public URLs. Each
 * public method passes into loadImageImpl, and they differ only in the error image and the scaling
 * options.
 */
package com.galvoro.evrovik.utils

import android.widget.ImageView
import co.velvezo.jwt.JwtContext
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.view.SimpleDraweeView
import com.galvoro.chat.util.DrawableUtils
import com.galvoro.core.ui.imgloader.ImgLoader

class AppImgLoader : ImgLoader {

    /**
     * Passes no extra options, so scaling stays at the default fitCenter.
     */
    override fun loadImage(
            url: String?,
            view: ImageView,
            isPublic: Boolean,
            defaultIcon: Int?,
            errorImage: Int?,
    ) {
        loadImageImpl(url, view, isPublic, defaultIcon, errorImage, null)
    }

    private fun loadImageImpl(
            url: String?,
            view: ImageView,
            isPublic: Boolean,
            defaultIcon: Int?,
            errorImage: Int?,
            requestOptions: BaseRequestOptions<RequestOptions>?,
    ) {
        // A null or blank url returns without touching the view, so no placeholder is set and any
        // earlier image stays.
        if (!url.isNullOrBlank()) {
            // The application context has to implement JwtContext; a non-null context of another
            // type makes this cast throw ClassCastException.
            val jwt = (view.context.applicationContext as JwtContext?)?.jwt ?: ""
            // This check comes first, so a SimpleDraweeView always goes to DrawableUtils with the
            // token and the public flag, whatever isPublic is.
            if (view is SimpleDraweeView) {
                DrawableUtils.loadImgWithHeader(view, url, jwt, isPublic)
            } else if (isPublic) {
                Glide.with(view.context)
                        .load(url)
                        .apply(requestOptions ?: RequestOptions().fitCenter())
                        .placeholder(defaultIcon ?: 0)
                        .error(errorImage ?: 0)
                        .into(view)
            } else {
                // The jwt string is sent as the Authorization header value exactly as stored, and
                // the GlideUrl carries it into Glide's fetch.
                val glideUrl = GlideUrl(url, LazyHeaders.Builder()
                        .addHeader("Authorization", jwt)
                        .build())

                Glide.with(view.context)
                        .load(glideUrl)
                        .apply(requestOptions ?: RequestOptions().fitCenter())
                        .placeholder(defaultIcon ?: 0)
                        .error(errorImage ?: 0)
                        .into(view)

            }
        }
    }

    override fun loadImageCenterCrop(
            url: String?,
            view: ImageView,
            isPublic: Boolean,
            defaultIcon: Int?,
            errorImage: Int?,
    ) {
        // Same path as loadImage, except that centerCrop replaces the default fitCenter.
        loadImageImpl(url, view, isPublic, defaultIcon, errorImage, RequestOptions().centerCrop())
    }

    /**
     * Overload with no error image; apart from that it behaves like the five-argument loadImage.
     */
    override fun loadImage(url: String?, view: ImageView, isPublic: Boolean, defaultIcon: Int?) {
        loadImageImpl(url, view, isPublic, defaultIcon, null, null)
    }
}

package com.galvoro.chat.util

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.request.ImageRequest

/**
 * Image loading for chat media. Private files carry the user's token in the Authorization header;
 * public ones load without it.
 */
object DrawableUtils {

    @JvmStatic
    fun isImageType(mime: String?): Boolean = mime?.startsWith("image/") == true

    @JvmStatic
    fun loadImgWithHeader(view: ImageView, url: String?, jwt: String?, isPublic: Boolean) {
        if (url.isNullOrBlank()) return
        if (view is SimpleDraweeView) {
            view.setImageURI(Uri.parse(url), null)
            return
        }
        val model: Any = if (isPublic) url else GlideUrl(url, LazyHeaders.Builder().addHeader("Authorization", jwt ?: "").build())
        Glide.with(view.context).load(model).into(view)
    }

    /** Same as [loadImgWithHeader]; used by the full-screen photo pages. */
    @JvmStatic
    fun loadFullImageWithHeader(view: ImageView, url: String?, jwt: String?, isPublic: Boolean) =
        loadImgWithHeader(view, url, jwt, isPublic)

    /** Fetches the decoded bitmap of [url] through Fresco and hands it to [subscriber] on the main thread. */
    @JvmStatic
    fun downloadImage(context: Context, url: String?, subscriber: BaseBitmapDataSubscriber) {
        Fresco.getImagePipeline()
            .fetchDecodedImage(ImageRequest.fromUri(url), context)
            .subscribe(subscriber, UiThreadImmediateExecutorService.getInstance())
    }
}

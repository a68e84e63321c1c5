/*
 * Loads an image into an ImageView with Glide, using center-crop when the request's scale type is
 * CENTER_CROP and fit-center for every other scale type. Public requests load the URI directly, or
 * a drawable resource URI when the URI's text is empty. Other requests wrap the URI in a GlideUrl
 * that carries an Authorization header built from the application context's jwt. Placeholder and
 * error drawables come from defaultIcon and errIcon, with 0 when either is null.
 */
package com.galvoro.glide

import android.widget.ImageView
import co.velvezo.jwt.JwtContext
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.galvoro.core.ui.imgloader.v2.ImageLoader
import com.galvoro.core.ui.imgloader.v2.ImgInput
import com.galvoro.core.util.extensions.toResUri

class GlideImgLoader : ImageLoader<ImageView> {
    override fun loadImg(ivPhoto: ImageView, imgRequest: ImgInput) {
        val explicitUrl = imgRequest.uri
        val isPublic = imgRequest.public
        val scaleType = imgRequest.scaleType
        val requestOptions =
            if (scaleType == ImageView.ScaleType.CENTER_CROP)
                RequestOptions().centerCrop()
            else RequestOptions().fitCenter()

        if (isPublic) {
            // With an empty URI, the drawable shown is defaultIcon, else errIcon, else 0, turned
            // into a URI by toResUri; this branch sets no placeholder or error drawable.
            if (explicitUrl.toString().isEmpty()) {
                Glide.with(ivPhoto.context).load(
                    (imgRequest.defaultIcon ?: imgRequest.errIcon ?: 0).toResUri()
                ).apply(requestOptions).into(ivPhoto)
            } else {
                Glide.with(ivPhoto.context)
                    .load(explicitUrl)
                    .apply(requestOptions)
                    .placeholder(imgRequest.defaultIcon ?: 0) //미리 보여줄 이미지
                    .error(imgRequest.errIcon ?: 0) //에러나면 보여줄 이미지
                    .into(ivPhoto)
            }
            // Returning here keeps public requests out of the token path below.
            return
        }

        val sharedPreferences =
            ivPhoto.context.applicationContext as JwtContext?
        val token = sharedPreferences?.jwt ?: ""
        // The header value is the token exactly as stored, with no scheme prefix added here.
        val glideUrl: GlideUrl = GlideUrl(
            imgRequest.uri.toString(),
            LazyHeaders.Builder()
                .addHeader("Authorization", token)
                .build()
        )
        Glide.with(ivPhoto.context)
            .load(glideUrl)
            .apply(requestOptions)
            .placeholder(imgRequest.defaultIcon ?: 0)   //미리 보여줄 이미지
            .error(imgRequest.errIcon ?: 0)  //에러나면 보여줄 이미지
            .into(ivPhoto)
    }
}

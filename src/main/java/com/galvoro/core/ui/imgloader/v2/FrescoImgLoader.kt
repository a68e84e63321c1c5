/*
 * Loads an ImgInput into a Fresco SimpleDraweeView and picks the path by URI scheme. A null URI
 * clears the view, and a res URI is shown through a drawee controller. Any other URI is wrapped in
 * a CustomRequest, which adds an Authorization header with the app's JWT when the input is not
 * public. The JWT is read again from the application context on every load.
 */
package com.galvoro.core.ui.imgloader.v2

import co.velvezo.jwt.JwtContext
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.galvoro.core.ui.fresco.CustomRequest

class FrescoImgLoader : ImageLoader<SimpleDraweeView> {

    override fun loadImg(ivPhoto: SimpleDraweeView, imgRequest: ImgInput) {
        val isPublic = imgRequest.public
        val uri = imgRequest.uri

        when (uri?.scheme) {
            // A null URI also covers a null url string passed to the ImageLoader defaults.
            null -> ivPhoto.setImageRequest(null)
            "res" -> {
                val controller = Fresco.newDraweeControllerBuilder().apply {
                    setUri(uri)
                }
                ivPhoto.hierarchy.setPlaceholderImage(uri.lastPathSegment?.toInt() ?: 0)
                ivPhoto.controller = controller.build()
            }
            else -> {
                // If the application context does not implement JwtContext, this cast throws
                // ClassCastException instead of giving null.
                val jwt = (ivPhoto.context.applicationContext as JwtContext?)?.jwt

                val request = ImageRequestBuilder.newBuilderWithSource(imgRequest.uri).run {
                    // Override request to add Authorization headers properly
                    CustomRequest.Builder(this).apply {
                        // Public images are requested without any Authorization header.
                        if (!isPublic) {
                            addHeader("Authorization", jwt)
                        }
                    }.build()
                }

                ivPhoto.setImageRequest(request)
            }
        }
    }
}

/*
 * Loads an image into a zoomable drawee view through a Fresco request, adding an Authorization
 * header from the application's JwtContext for images not marked public. The controller listener
 * re-enables the view's matrix and passes the decoded width and height to update on each
 * intermediate and final image, and disables the matrix after any failure. The view's old
 * controller is handed to the builder before the new one replaces it.
 */
package com.galvoro.photo.view

import android.graphics.drawable.Animatable

import co.velvezo.jwt.JwtContext

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.galvoro.core.ui.fresco.CustomRequest
import com.galvoro.core.ui.imgloader.v2.ImageLoader
import com.galvoro.core.ui.imgloader.v2.ImgInput

import me.relex.photodraweeview.PhotoDraweeView

class DraweeLibImgLoader : ImageLoader<PhotoDraweeView> {
    override fun loadImg(ivPhoto: PhotoDraweeView, imgRequest: ImgInput) {
        // 避免在enableMatrix=false时候调用Matrix产生crash
        ivPhoto.setEnableDraweeMatrix(true)

        // The application object must implement JwtContext, or this cast throws even for public
        // images.
        val context = ivPhoto.context.applicationContext as JwtContext?
        val request = ImageRequestBuilder.newBuilderWithSource(imgRequest.uri)
            .let { CustomRequest.Builder(it) }
            .apply {
                // Public images go without the header; a null jwt from a missing context is passed
                // as is.
                if (!imgRequest.public) addHeader("Authorization", context?.jwt)
            }
            .build()

        val controllerBuilder = Fresco.newDraweeControllerBuilder()
            .setOldController(ivPhoto.controller)
            .setImageRequest(request)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(
                    id: String, imageInfo: ImageInfo?, animatable: Animatable?
                ) {
                    ivPhoto.setEnableDraweeMatrix(true)
                    // With no image info the matrix stays enabled but the view keeps its previous
                    // size.
                    if (imageInfo == null) return
                    ivPhoto.update(imageInfo.width, imageInfo.height)
                }

                override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
                    ivPhoto.setEnableDraweeMatrix(true)
                    if (imageInfo == null) return
                    ivPhoto.update(imageInfo.width, imageInfo.height)
                }

                override fun onIntermediateImageFailed(id: String, throwable: Throwable) {
                    // 加载失败后暂时关闭matrix功能
                    ivPhoto.setEnableDraweeMatrix(false)
                }

                override fun onFailure(id: String, throwable: Throwable) {
                    // 加载失败后暂时关闭matrix功能
                    ivPhoto.setEnableDraweeMatrix(false)
                }
            })
        ivPhoto.controller = controllerBuilder.build()
    }
}

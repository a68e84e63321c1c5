/*
 * Defines the v2 loader contract around one abstract loadImg(ivPhoto, ImgInput). The default
 * methods only turn a URL string into an ImgInput and delegate to it. Both defaults fill in the
 * default empty and error drawables. The center-crop variant also sets CENTER_CROP and lets the
 * caller replace the error drawable.
 */
package com.galvoro.core.ui.imgloader.v2

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.galvoro.core.util.IMG_DEFAULT_EMPTY
import com.galvoro.core.util.IMG_DEFAULT_ERROR

interface ImageLoader<T> {
    fun loadImageCenterCrop(
        ivPhoto: T,
        url: String?,
        isPublic: Boolean = true,
        @DrawableRes errorImage: Int? = null
    ) {
        loadImg(
            ivPhoto = ivPhoto,
            imgRequest = ImgInput(
                uri = url?.let { Uri.parse(it) },
                public = isPublic,
                defaultIcon = IMG_DEFAULT_EMPTY,
                errIcon = errorImage ?: com.galvoro.core.util.IMG_DEFAULT_ERROR,
                scaleType = ImageView.ScaleType.CENTER_CROP
            )
        )
    }

    /**
     * This is the only member an implementation has to supply. Every other entry point ends here.
     */
    fun loadImg(ivPhoto: T, imgRequest: ImgInput)

    fun loadImg(ivPhoto: T, url: String?, isPublic: Boolean = true) {
        loadImg(
            ivPhoto, ImgInput(
                uri = url?.let { Uri.parse(it) },
                public = isPublic,
                defaultIcon = IMG_DEFAULT_EMPTY,
                errIcon = IMG_DEFAULT_ERROR
            )
        )
    }
}

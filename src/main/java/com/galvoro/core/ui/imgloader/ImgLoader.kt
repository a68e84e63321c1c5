/*
 * Declares the older loader contract: callers give a URL string, the target ImageView, a public
 * flag, and optional placeholder and error drawable ids.
 */
package com.galvoro.core.ui.imgloader

import android.widget.ImageView
import androidx.annotation.DrawableRes

@Deprecated("Please switch to use v2")
interface ImgLoader {
    fun loadImage(url: String?, view: ImageView, isPublic: Boolean, defaultIcon: Int? = null)
    fun loadImage(url: String?, view: ImageView, isPublic: Boolean, @DrawableRes defaultIcon: Int? = null, @DrawableRes errorImage: Int? = null)
    /**
     * Takes the same arguments as the five-parameter loadImage, with center-crop scaling added.
     */
    fun loadImageCenterCrop(url: String?, view: ImageView, isPublic: Boolean, @DrawableRes defaultIcon: Int? = null, @DrawableRes errorImage: Int? = null)
}

package com.galvoro.core.ui.imgloader.v2

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Carries one image load: URI, public flag (no Authorization header in FrescoImgLoader), optional
 * placeholder and error drawable ids, and scale type.
 */
data class ImgInput(
    val uri: Uri?,
    val public: Boolean = true,
    @DrawableRes val defaultIcon: Int? = null,
    @DrawableRes val errIcon: Int? = null,
    val scaleType: ImageView.ScaleType? = null
)

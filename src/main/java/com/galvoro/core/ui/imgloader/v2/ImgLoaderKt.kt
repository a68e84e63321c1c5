/*
 * Extension that loads a Uri with no default or error drawables. A null isPublic counts as not
 * public.
 */
package com.galvoro.core.ui.imgloader.v2

import android.net.Uri

fun <T> ImageLoader<T>.loadImage(ivPhoto: T, uri: Uri?, isPublic: Boolean? = true) {
    loadImg(ivPhoto, ImgInput(uri = uri, public = isPublic == true))
}

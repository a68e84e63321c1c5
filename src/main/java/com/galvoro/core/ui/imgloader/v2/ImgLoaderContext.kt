/*
 * Gives access to a v2 ImageLoader whose target view type is Any.
 */
package com.galvoro.core.ui.imgloader.v2

interface ImgLoaderContext {
    fun getImgLoader(): ImageLoader<Any>
}

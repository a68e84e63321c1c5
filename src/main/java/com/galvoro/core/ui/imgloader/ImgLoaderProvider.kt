/*
 * Supplies an instance of the deprecated ImgLoader interface to its callers.
 */
package com.galvoro.core.ui.imgloader

@Deprecated("Please switch to v2")
interface ImgLoaderProvider {
    fun provideImgLoader() : ImgLoader
}

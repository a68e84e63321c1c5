/*
 * Picks one of three image loaders by the runtime type of the target view and creates each loader
 * only on its first use. Targets that are not ImageViews are ignored without any load.
 */
package com.galvoro.evrovik.imgloader

import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.galvoro.core.ui.imgloader.v2.FrescoImgLoader
import com.galvoro.core.ui.imgloader.v2.ImageLoader
import com.galvoro.core.ui.imgloader.v2.ImgInput
import com.galvoro.glide.GlideImgLoader
import com.galvoro.photo.view.DraweeLibImgLoader
import me.relex.photodraweeview.PhotoDraweeView

class MixedImgLoader : ImageLoader<Any> {

	val glideImgLoader by lazy { GlideImgLoader() }
	val frescoImgLoader by lazy { FrescoImgLoader() }
	val photoDraweeImgLoader by lazy { DraweeLibImgLoader() }

	override fun loadImg(ivPhoto: Any, imgRequest: ImgInput) {
		// Order matters here. PhotoDraweeView extends SimpleDraweeView, which is an ImageView, so
		// checking a broader type first would send the narrower views to the wrong loader.
		if (ivPhoto is PhotoDraweeView) photoDraweeImgLoader.loadImg(ivPhoto, imgRequest)
		else if (ivPhoto is SimpleDraweeView) frescoImgLoader.loadImg(ivPhoto, imgRequest)
		else if (ivPhoto is ImageView) glideImgLoader.loadImg(ivPhoto, imgRequest)
	}

}

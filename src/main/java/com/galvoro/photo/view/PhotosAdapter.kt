/*
 * Pages a list of ImageMedia in a ViewPager, where each page is the root of a
 * LayoutItemPhotoMediaBinding. instantiateItem inflates and adds that view and returns it as the
 * page key, and destroyItem removes it by that key. A null list gives zero pages.
 */
package com.galvoro.photo.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.galvoro.core.ui.imgloader.ImgLoader
import com.galvoro.core.ui.imgloader.ImgLoaderProvider
import com.galvoro.photo.view.databinding.LayoutItemPhotoMediaBinding

class PhotosAdapter(val photos: List<ImageMedia>?) : PagerAdapter() {

  override fun isViewFromObject(view: View, `object`: Any): Boolean {
    return view == `object`
  }

  override fun getCount(): Int = photos?.size ?: 0

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    container.removeView(`object` as View)
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {

    // If the application context is not an ImgLoaderProvider, the root view's setImageURI is used
    // instead. Otherwise a null public flag is passed to loadImage as false.
    val imgLoader: ImgLoader? = container.context?.applicationContext.let {
      if (it is ImgLoaderProvider) it.provideImgLoader() else null
    }

    val viewBinding = LayoutItemPhotoMediaBinding.inflate(
      LayoutInflater.from(container.context), container, false
    )

    val photoMedia = photos!![position]

    if (imgLoader == null) viewBinding.rootView.setImageURI("${photoMedia.previewUri}")
    else imgLoader.loadImage(
      "${photoMedia.previewUri}", viewBinding.rootView, photoMedia.`public` == true
    )

    container.addView(viewBinding.rootView)

    return viewBinding.rootView
  }
}

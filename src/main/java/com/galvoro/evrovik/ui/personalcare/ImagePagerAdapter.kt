/*
 * Pages through product images, building one Fresco SimpleDraweeView per page on demand. The pager
 * gets each view back from instantiateItem as its key. isViewFromObject matches that key by
 * equality, and destroyItem removes the view again.
 */
package com.galvoro.evrovik.ui.personalcare

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.evrovik.entities.marketplace.ProductImage
import com.galvoro.evrovik.R

class ImagePagerAdapter(val images: List<ProductImage>) : PagerAdapter() {


  override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
    collection.removeView(view as View)
  }

  override fun getCount(): Int = images.size

  override fun getItemPosition(`object`: Any): Int {
    // With POSITION_NONE, the pager recreates every page after notifyDataSetChanged.
    return POSITION_NONE
  }

  override fun instantiateItem(collection: ViewGroup, position: Int): Any {
    val simpleDraweeView = SimpleDraweeView(collection.context)
    simpleDraweeView.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
    // The default product icon shows both while the image loads and when loading fails.
    simpleDraweeView.hierarchy.setFailureImage(R.drawable.ic_product_default)
    simpleDraweeView.hierarchy.setPlaceholderImage(R.drawable.ic_product_default)
    simpleDraweeView.setImageURI(images[position].imageUrl)
    collection.addView(simpleDraweeView)
    return simpleDraweeView
  }

  override fun isViewFromObject(view: View, o: Any): Boolean {
    return view == o
  }
}

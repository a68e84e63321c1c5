/*
 * Pager adapter that builds one full-size ImageView per RemotePhoto and loads its image with the
 * application's jwt. The view returned by instantiateItem is itself the page key, which
 * isViewFromObject and destroyItem rely on. Because getItemPosition always returns POSITION_NONE,
 * notifyDataSetChanged rebuilds every page and so picks up a changed shownOriginalImage.
 */
package com.galvoro.chat.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import co.velvezo.jwt.JwtContext
import com.galvoro.chat.util.DrawableUtils

class RemotePhotosAdapter(val photos: List<RemotePhoto>): PagerAdapter() {
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return photos.size
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val jwtContext = viewGroup.context.applicationContext as JwtContext?
        val imageView = ImageView(viewGroup.context)
        val remotePhoto = photos[position]
        val item = remotePhoto.data
        // Uses the original path when shownOriginalImage is set and the preview path otherwise;
        // the jwt is null without a context.
        DrawableUtils.loadFullImageWithHeader(imageView,
                if (remotePhoto.shownOriginalImage) item.originalPath else item.previewPath,
                jwtContext?.jwt,item.isPublicAvoidNull())
        // A failing addView is only logged, and the view is still returned.
        try {
            viewGroup.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
        }
        catch (e: Exception){
            e.printStackTrace()
        }

        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because each page key is the view.
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}

/*
 * Switches full-screen mode: a supplied view is stretched over the activity's root view, system UI
 * is hidden and rotation allowed; without a view, the earlier one is removed and both settings are
 * restored.
 */
package com.evrovik.manasocial.utils.youtube

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import co.velvezo.findRootView
import co.velvezo.removeChild
import com.evrovik.manasocial.views.PostInteraction
import com.galvoro.core.util.enableRotateScreen
import com.galvoro.core.util.hideSystemUi
import com.galvoro.core.util.showSystemUi

/**
 * Created once on first use, so adding and later removing the full-screen view share one id.
 */
val ytbViewId by lazy { View.generateViewId() }

fun PostInteraction.ToggleYtbFullScreen.toggleFullScreen(activity: Activity) {
  val root = activity.findRootView()
  // A non-null view means entering full screen; null takes the exit branch.
  fullScreenView?.let {
    it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    it.id = ytbViewId
    root.addView(it)
    activity.hideSystemUi()
    activity.enableRotateScreen(true)
  } ?: run {
    // Exit relies only on the shared id, so no reference to the added view needs to be kept.
    root.removeChild(ytbViewId)
    activity.showSystemUi()
    activity.enableRotateScreen(false)
  }
}

/*
 * Two dialog helpers. One sends a dialog fragment's result to the fragment or activity that hosts
 * it. The other gives a dialog window a background that paints white only the area below the
 * screen height.
 */
package com.galvoro.core.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.DisplayMetrics
import androidx.fragment.app.DialogFragment

/**
 * The parent fragment is chosen over the activity. If neither implements OnActionInDialogListener,
 * the result is dropped without any error.
 */
fun DialogFragment.notifyAction(requestCode: Int, action: Int, extraData: Intent? = null) {
    when {
        parentFragment != null && parentFragment is OnActionInDialogListener -> {
            (parentFragment as OnActionInDialogListener).onDialogResult(
                this,
                requestCode,
                action,
                extraData
            )
        }
        activity != null && activity is OnActionInDialogListener -> {
            (activity as OnActionInDialogListener).onDialogResult(
                this,
                requestCode,
                action,
                extraData
            )
        }
    }
}

fun Dialog?.setWhiteNavigationBar() {
    // A null receiver, or a dialog without a window, leaves everything untouched.
    if (this == null) return
    val window = this.window ?: return
    val metrics = DisplayMetrics()
    window.windowManager.defaultDisplay.getMetrics(metrics)

    // It has no color, so this full-size bottom layer paints nothing.
    val dimDrawable = GradientDrawable()

    val navigationBarDrawable = GradientDrawable()
    navigationBarDrawable.shape = GradientDrawable.RECTANGLE
    navigationBarDrawable.setColor(Color.WHITE)

    val layers = arrayOfNulls<Drawable>(2)
    layers[0] = dimDrawable
    layers[1] = navigationBarDrawable

    // The white layer starts below the screen height, so only the navigation bar area is painted.
    val windowBackground = LayerDrawable(layers)
    windowBackground.setLayerInsetTop(1, metrics.heightPixels)

    // This replaces whatever background the window had before, including one from its theme.
    window.setBackgroundDrawable(windowBackground)
}

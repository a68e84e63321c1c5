/*
 * Makes a view show the GST note tooltip above itself when clicked.
 */
package com.galvoro.evrovik.utils

import android.view.View
import androidx.fragment.app.Fragment
import com.skydoves.balloon.showAlignTop

fun Fragment.setupGSTToolTip(view: View) {
    view.setOnClickListener {
        // Builds a new balloon on every click.
        it.showAlignTop(BalloonUtils.createGSTTooltip(this))
    }
}

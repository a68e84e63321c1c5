/*
 * Plays the shared scale animation on a TextView; view animations leave its layout bounds
 * unchanged.
 */
package co.velvezo.view

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import co.velvezo.R

/**
 * make sure add maxLine 1
 */
fun TextView.animScale() {
    val scale: Animation = AnimationUtils.loadAnimation(context, R.anim.amin_scale)
    startAnimation(scale)
}

package co.velvezo.view

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.annotation.AnimRes
import co.velvezo.R

/**
 * make sure use load image with fixSize, making its layout unchanged
 */
fun ImageView.animScale(@AnimRes anim: Int = R.anim.amin_scale) {
    // Each call loads a new animation and replaces any one already running.
    val scale: Animation = AnimationUtils.loadAnimation(context, anim)
    startAnimation(scale)
}

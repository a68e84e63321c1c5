/*
 * Shows a white, rounded tooltip balloon with the given text to the left of this view.
 */
package com.galvoro.ext

import android.view.Gravity
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.galvoro.chat.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignLeft

/**
 * The width ratio sizes the balloon to 70 percent of the screen width. The arrow sits at the
 * balloon's end edge, aligned to the anchor.
 */
fun View.createToolTipRight(text: String, parentLifeCycleOwner: LifecycleOwner?) {
    val builder = Balloon.Builder(context)
        .setArrowPosition(0.5f)
        .setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)
        .setArrowOrientation(ArrowOrientation.END)
        .setArrowSize(10)
        .setText(text)
        .setTextSize(15f)
        .setTextColorResource(R.color.black_1)
        .setTextGravity(Gravity.START)
        .setWidthRatio(0.70f)
        .setMargin(4)
        .setPaddingHorizontal(16)
        .setPaddingVertical(8)
        .setCornerRadius(8f)
        .setBackgroundColorResource(android.R.color.white)
        .setDismissWhenClicked(true)
        .setAutoDismissDuration(3000L)
        .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
        .setLifecycleOwner(parentLifeCycleOwner)
        .build()

    // The balloon dismisses on click or after three seconds. Binding it to the lifecycle owner
    // lets the library dismiss it when that owner is destroyed.
    showAlignLeft(builder)
}

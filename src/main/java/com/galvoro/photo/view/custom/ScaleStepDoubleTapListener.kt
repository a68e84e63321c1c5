package com.galvoro.photo.view.custom

import android.view.GestureDetector
import android.view.MotionEvent
import me.relex.photodraweeview.Attacher

/**
 * Each double tap zooms in by [step] around the tapped point; a tap at the maximum scale goes back
 * to the minimum.
 */
class ScaleStepDoubleTapListener(
    private val attacher: Attacher,
    private val step: Float,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val next = if (attacher.scale >= attacher.maximumScale) attacher.minimumScale else minOf(attacher.scale + step, attacher.maximumScale)
        attacher.setScale(next, e.x, e.y, true)
        return true
    }
}

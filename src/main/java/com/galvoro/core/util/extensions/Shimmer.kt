/*
 * Controls a shimmer layout's animation directly or from a loading Status.
 */
package com.galvoro.core.util.extensions

import com.facebook.shimmer.ShimmerFrameLayout
import com.galvoro.core.mvvm.Status

import co.velvezo.extensions.gone
import co.velvezo.extensions.isVisible

/**
 * Acts only while the layout is visible, hiding the shimmer and then the view.
 */
fun ShimmerFrameLayout.doStop() {
    if (isVisible()) {
        hideShimmer()
        gone()
    }
}

fun ShimmerFrameLayout.goPlay() {
    if (isVisible()) {
        showShimmer(true)
    }
}

/**
 * Run shimmer loading with current [Status]
 * */
fun ShimmerFrameLayout.runWithStatus(status: Status?) {
    // Null is treated like LOADING, so the shimmer runs until a non-loading status arrives.
    if (status == null || status == Status.LOADING) {
        startShimmer()
    } else {
        hideShimmer()
    }
}

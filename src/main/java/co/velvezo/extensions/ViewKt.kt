package co.velvezo.extensions

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/** True when the view is VISIBLE. */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

@JvmName("isVisibleOf")
fun View.isVisible(): Boolean = isVisible

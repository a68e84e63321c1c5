package co.velvezo.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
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

/** Shown when [show], else gone. */
fun View.showIf(show: Boolean) = visibleOrGone(show)

/** What the view draws, at [width] x [height] pixels. */
fun View.getCaptureBitmap(width: Int, height: Int): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

/** Gives the view the theme's touch feedback (selectableItemBackground) as its foreground. */
fun View.setForeGroundColor() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    foreground = context.getDrawable(value.resourceId)
}

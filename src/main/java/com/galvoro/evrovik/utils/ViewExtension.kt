/*
 * Small standalone helpers for Android views: attaching click handlers, setting the selected flag
 * on several views at once, restyling the links in a TextView, and deferring work until a view has
 * been laid out with a nonzero size.
 */
package com.galvoro.evrovik.utils

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.ColorRes

/**
 * A null handler still installs a listener that does nothing on click, and any value the handler
 * returns is discarded.
 */
fun View.onClick(onClick: (() -> Any)?) {
    setOnClickListener {
        onClick?.invoke()
    }
}

fun deselectAll(vararg views: View?) {
    views.forEach {
        it?.isSelected = false
    }
}

/**
 * Null entries are skipped here and in deselectAll, so views that may be absent can be passed
 * directly.
 */
fun selectAll(vararg views: View?) {
    views.forEach {
        it?.isSelected = true
    }
}
/**
 * Each URLSpan found gets a new URLSpan with the same url over the same start and end; when drawn,
 * it has no underline and uses the given color resource, and the text is then replaced with this
 * restyled copy.
 */
fun TextView.removeLinksUnderline(@ColorRes color: Int) {
    val spannableString = SpannableString(this.text)
    for (urlSpan in spannableString.getSpans(0, spannableString.length, URLSpan::class.java)) {
        val span = object : URLSpan(urlSpan.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false

                ds.color = context.getColor(color)

            }
        }
        spannableString.setSpan(
            span,
            spannableString.getSpanStart(urlSpan),
            spannableString.getSpanEnd(urlSpan), 0
        )
    }
    text = spannableString
}

inline fun <T : View> T.afterMeasured(crossinline func: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Global layout fires repeatedly, so the listener waits until both sizes are positive,
            // then removes itself before calling func, which therefore runs only once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                func()
            }
        }
    })
}
fun View.setOnClickPreventedListener(action: (view: View) -> Unit) = setOnClickListener(OnClickPreventedListener { action(it) })

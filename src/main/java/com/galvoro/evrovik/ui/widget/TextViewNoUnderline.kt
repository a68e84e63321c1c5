/*
 * Shows text whose links are not underlined. The view installs a shared spannable factory, and
 * each spannable it makes swaps any URLSpan set on it for UrlSpanNoUnderline. That subclass keeps
 * the URL and the click behaviour of URLSpan and turns the underline off when drawing.
 */
package com.galvoro.evrovik.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewNoUnderline @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    class Factory : Spannable.Factory() {
        override fun newSpannable(source: CharSequence): Spannable = SpannableNoUnderline(source)

        companion object {
            // One shared instance is enough because Factory holds no state.
            val instance = Factory()
        }
    }

    class SpannableNoUnderline(source: CharSequence?) : SpannableString(source) {
        override fun setSpan(what: Any, start: Int, end: Int, flags: Int) {
            var span = what
            // Only URLSpan and its subclasses are wrapped, keeping the same URL; every other span
            // is stored unchanged.
            if (span is URLSpan) {
                span = UrlSpanNoUnderline(span)
            }
            super.setSpan(span, start, end, flags)
        }
    }

    /** A URLSpan that opens its link as URLSpan does and draws the text without an underline. */
    class UrlSpanNoUnderline(span: URLSpan) : URLSpan(span.url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Set after super, so it overrides the underline that URLSpan's own drawing turns on.
            ds.isUnderlineText = false
        }
    }

    init {
        // Set in init so that spannable text this view builds comes from SpannableNoUnderline.
        setSpannableFactory(Factory.instance)
    }

}

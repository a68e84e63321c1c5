/*
 * Clickable text span that runs an optional callback on click and may override the link color and
 * the underline flag.
 */
package com.galvoro.core.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CustomClickableSpan(
        private val onClickSpan: (() -> Unit)? = null,
        private val color: Int? = null,
        private val isUnderLine: Boolean? = null
) : ClickableSpan() {

    constructor(onClick: () -> Unit) : this(onClick, null, null)

    override fun onClick(widget: View) {
        onClickSpan?.invoke()
    }

    override fun updateDrawState(tp: TextPaint) {
        // super applies the default link color and underline first; a null color or isUnderLine
        // leaves those defaults in place.
        super.updateDrawState(tp)
        tp.color = color ?: tp.color
        tp.isUnderlineText = isUnderLine ?: tp.isUnderlineText
    }
}

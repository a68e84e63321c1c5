/*
 * An underline span that turns underlining off each time it draws its text.
 */
package com.galvoro.compose.common.font_custom

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoLinkUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(tp: TextPaint) {
        tp.isUnderlineText = false
    }
}

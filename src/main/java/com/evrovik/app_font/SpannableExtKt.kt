/*
 * Adds a builder-style helper that styles only the text appended inside its block.
 */
@file:JvmName("SpannableExtKt")

package com.evrovik.app_font

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

fun SpannableStringBuilder.font(
    typeface: Typeface? = null,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    // Records the length before builderAction runs, so the span covers just the appended run.
    val start = length
    builderAction()
    // Only the typeface's style flags are applied, not its family; null falls back to DEFAULT's
    // style.
    setSpan(
        StyleSpan((typeface ?: Typeface.DEFAULT).style),
        start, length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

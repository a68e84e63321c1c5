/*
 * Turns strings into UI text: checking for an HTML body, building a clickable styled span, falling
 * back to a "not available" resource, and parsing HTML into a Spanned.
 */
package com.galvoro.core.util.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.galvoro.core.R
import com.galvoro.core.ui.CustomClickableSpan

/**
 * Needs both literal tags, so a body tag with attributes such as <body class="x"> gives false.
 */
fun String?.hasBodyHtml() = !isNullOrBlank() && contains("<body>") && contains("</body>")

fun String?.onClickText(
    color: Int? = null,
    typeFace: Typeface? = null,
    onClick: () -> Unit
): SpannableStringBuilder {
    return SpannableStringBuilder().apply {
        val clickSpan = CustomClickableSpan({ onClick.invoke() }, color, false)
        // The style comes from typeFace, or from Typeface.DEFAULT's style when typeFace is null.
        val boldSpan = StyleSpan(typeFace?.style ?: Typeface.DEFAULT.style)

        arrayOf(clickSpan, boldSpan).let {
            // The builder is empty here, so start is 0 and both spans cover the whole appended
            // text.
            val start = length
            append(this@onClickText)
            it.forEach { span ->
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

/**
 * Null, empty or whitespace-only strings give the not_available resource; any other string is
 * returned unchanged.
 */
fun String?.textOrNa(context: Context) =
        if (isNullOrBlank()) context.getString(R.string.not_available) else this

/**
 * Null is parsed as an empty string, giving an empty Spanned.
 */
fun String?.toHtml(): Spanned = Html.fromHtml(this ?: "", Html.FROM_HTML_MODE_LEGACY)

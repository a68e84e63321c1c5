package com.fenlelia.leku

import android.widget.TextView

/**
 * Formats resourceText with the first size params, padded with nulls if size exceeds the array,
 * and shows it in textView.
 */
internal fun setFormattedText(
    params: Array<Any?>,
    size: Int,
    resourceText: String,
    textView: TextView
) {

    val text = String.format(resourceText, *params.copyOf(size))

    textView.text = text
}

package com.galvoro.core.ui.edittext

import android.text.InputFilter
import android.text.Spanned

/**
 * Filter for [AppCompatEditText] for inputting number to range from (**min** to **max**)
 *
 * @param min : Minimum value for inclusive range
 * @param max : Maximum value for inclusive range
 */
class InputFilterMinMax(private var min: Int, private var max: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            // Typed chars replace the edited range of the existing text: dest "1" plus source "5" at
            // the end parses as 15.
            val input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length).toString())
            if (isInRange(min, max, input))
                return null
        } catch (ignored: NumberFormatException) {
        }

        // Returning "" rejects the input; null keeps it.
        return ""
    }

    fun isInRange(a: Int, b: Int, c: Int): Boolean {
        // Bounds are accepted in either order.
        return if (b > a) c in a..b else c in b..a
    }
}

/*
 * Input filter that keeps an inserted chunk only if it consists entirely of ASCII letters and
 * digits.
 */
package co.velvezo.view

import android.text.InputFilter
import android.text.Spanned

class AlphanumericFilter : InputFilter {
    override fun filter(
        src: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {

        val blockCharacterSet = "[a-zA-Z0-9]+"

        // Returning "" drops the whole chunk: "a1" passes, while "a b" is rejected entirely.
        return if (src.toString().matches(blockCharacterSet.toRegex())) src else ""
    }
}

package com.evrovik.manasocial.profile.edit

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.widget.EditText
import com.evrovik.manasocial.R
import com.galvoro.core.ui.edittext.HelperTextWatcher
import com.galvoro.logger.appLogger

// This class basically watch for new line and add a same text as mask at the beginning
class SpecialInterestTextWatcher(
    private val editText: EditText
) : HelperTextWatcher() {

    /**
     * The char used to mask every line beginning
     */
    companion object {
        const val MASK_CHAR = "\u00a0"
    }

    override fun customOnTextChanged(
        source: CharSequence,
        start: Int,
        before: Int,
        count: Int,
        unchangedCount: Int
    ) {
        // Detached while rewriting so setText below does not re-enter this watcher; attached again
        // at the end.
        editText.removeTextChangedListener(this)
        val lines = source.lines()

        val builder = SpannableStringBuilder()
        var output: CharSequence = builder
        appLogger.debug("line count : {}", lines.size)
        val maskedLines = lines.mapIndexed { index, line ->
            appLogger.debug("line {}: {}", index, line)
            // action 1: text was added
            if (action == 1) {
                // On insertion, a line without MASK_CHAR gets it plus a space; lines already
                // masked stay as they are.
                if (!line.startsWith(MASK_CHAR)) {
                    "$MASK_CHAR $line"
                } else {
                    line
                }
            } else {
                line
            }
        }

        val output1 = maskedLines.map { line ->
            val stringBuilder = SpannableStringBuilder(line)
            // check if I need to apply a drawable span
            if (line.startsWith(MASK_CHAR)) {
                // The span covers only the first char, the MASK_CHAR, so the icon draws in its
                // place.
                val drawable = ImageSpan(
                    editText.context,
                    R.drawable.ic_special_interest_start
                )

                // insert the span
                stringBuilder.setSpan(drawable, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

            stringBuilder
        }
        //reduce the list
        output1.forEachIndexed { index, any ->
            builder.append(any)

            // append new line except for the last line
            if (index < output1.size - 1) {
                builder.append("\n")
            }
        }

        appLogger.debug("output: {}", output)
        // action 2: text was deleted, avoid leaving a trailing new line
        if (action == 2) {
            // Until here output is builder itself; removeSuffix may return a different sequence.
            output = output.removeSuffix("\n")
        }

        editText.setText(output)
        // Puts the caret unchangedCount chars before the end, e.g. length 10 with 3 unchanged
        // gives 7.
        editText.setSelection(output.length - unchangedCount)
        editText.addTextChangedListener(this)


    }

}

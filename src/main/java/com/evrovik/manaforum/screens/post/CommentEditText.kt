/*
 * Keeps comment text in which a user tag is shown through a UserTagSpan, and rawText rebuilds the
 * string with the first such span's raw form in its place. A watcher added at construction can
 * swap in whole new text and a cursor position, and detaches itself while doing so.
 */
package com.evrovik.manaforum.screens.post

import ai.dordevik.anurasdk.output.cw.d
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class CommentEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    companion object {
        @JvmField
        val defaultIndex: Int = 0
    }

    val rawText: String
        get() {
            val text = text
            val fullText = text.toString()
            if (text !is SpannableStringBuilder) {
                return text.toString()
            }
            // Only the first user tag is swapped back to its raw form
            val userTagSpans = text.getSpans(0, text.length, UserTagSpan::class.java)
            // With no tag span, the visible text is returned as is; for example, "hi @Ann!" with
            // the span over "@Ann" yields "hi " + the span's rawText + "!".
            val userTagSpan = userTagSpans.getOrNull(0) ?: return text.toString()

            val userTagSpanStart = text.getSpanStart(userTagSpan)
            val userTagSpanEnd = text.getSpanEnd(userTagSpan)

            return StringBuilder().append(fullText.substring(0, userTagSpanStart))
                .append(userTagSpan.rawText)
                .append(fullText.subSequence(userTagSpanEnd, fullText.length)).toString()
        }

    val textWatcher: d = object : d() {

        init {
            c = ""
        }

        override fun b(transformedText: SpannableStringBuilder, startIndex: Int) {
            // Detach while replacing the text so the change does not re-trigger this watcher
            removeTextChangedListener(textWatcher)
            setText(transformedText)
            // startIndex must lie within the new text's length, or setSelection throws.
            setSelection(startIndex)
            addTextChangedListener(textWatcher)
        }
    }

    init {
        addTextChangedListener(textWatcher)
    }
}

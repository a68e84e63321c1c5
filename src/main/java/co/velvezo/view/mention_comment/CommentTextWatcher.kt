/*
 * Keeps a mention span consistent while the user edits. Before each change it records the first
 * tag span lying before the edit point. After the change it either re-attaches that span to the
 * tag text or, if the tag text was altered, deletes the whole tag. The rebuilt text and cursor
 * position go to onTextTransform, which the owner must apply.
 */
package co.velvezo.view.mention_comment

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import kotlin.collections.getOrNull

abstract class CommentTextWatcher : TextWatcher {
    var oldTag: String = ""
    var currentTag: UserTagSpan? = null
    var beginTagIndex: Int = 0
    var endTagIndex: Int = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        if (s !is SpannableStringBuilder) {
            return
        }

        // Only spans overlapping the text before the edit start are checked; with none,
        // onTextChanged does nothing.
        val firstTagInRange = s.getSpans(0, start, UserTagSpan::class.java).getOrNull(0)
        currentTag = firstTagInRange
        if (currentTag == null) return

        beginTagIndex = s.getSpanStart(firstTagInRange)
        endTagIndex = s.getSpanEnd(firstTagInRange)
        oldTag = s.subSequence(beginTagIndex, endTagIndex).toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        if (s !is SpannableStringBuilder) {
            return
        }

        val tag = currentTag ?: return

        val oldTagIndex = s.indexOf(oldTag)

        // Example: deleting the second n of "Ann hi" leaves "An hi" with the span on "An";
        // removing that range gives " hi", cursor 3 - (5 - 2) = 0.
        if (oldTagIndex == -1) {
            val spanStartIndex = s.getSpanStart(tag)
            val spanEndIndex = s.getSpanEnd(tag)
            val transformedText = SpannableStringBuilder()
                .append(s.removeRange(spanStartIndex, spanEndIndex).toString())
                .also { newStringBuilder ->
                    s.removeSpan(tag)
                    newStringBuilder.removeSpan(tag)
                }

            val newSelection = (transformedText.length - (s.length - spanEndIndex)).coerceAtLeast(0)

            onTextTransform(
                transformedText = transformedText,
                newSelection = newSelection
            )
            return
        }

        // Counts the characters after the inserted text; the cursor keeps this distance from the
        // end.
        val newCharBefore = s.length - start - count
        val transformedText = SpannableStringBuilder()
            .append(s.toString())
            .also {
                // The span goes on the first occurrence of the old tag text in the new string.
                it.setSpan(tag, oldTagIndex, oldTagIndex + oldTag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        val newSelection = (transformedText.length - newCharBefore).coerceAtLeast(0)

        onTextTransform(
            transformedText = transformedText,
            newSelection = newSelection
        )
    }

    override fun afterTextChanged(s: Editable?) = Unit

    abstract fun onTextTransform(transformedText: CharSequence, newSelection: Int)

}

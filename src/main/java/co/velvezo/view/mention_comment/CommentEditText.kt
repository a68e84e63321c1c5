/*
 * Comment input holding one mention tag. setUserTag fills it with a coloured tag and a trailing
 * space. A CommentTextWatcher keeps or strips that span on each edit and hands back rebuilt text,
 * and getRawText swaps the tag's display name for its raw value. Writes made for the watcher run
 * with it detached so they do not trigger it again.
 */
package co.velvezo.view.mention_comment

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatEditText
import kotlin.collections.getOrNull

class CommentEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    private val textWatcher = object : CommentTextWatcher() {
        override fun onTextTransform(transformedText: CharSequence, newSelection: Int) {
            doWithoutTriggerTW {
                this@CommentEditText.setText(transformedText)
                this@CommentEditText.setSelection(newSelection)
            }
        }
    }

    init {
        addTextChangedListener(textWatcher)
    }

    /**
     * Runs the block with the watcher detached, so text changes made inside it are not
     * reprocessed.
     */
    fun doWithoutTriggerTW(clojure: () -> Unit) {
        removeTextChangedListener(textWatcher)
        clojure()
        addTextChangedListener(textWatcher)
    }

    /**
     * Example: text "Ann hi" with a span over "Ann" whose raw text is "u42" gives "u42 hi"; only
     * the first span found is replaced.
     */
    fun getRawText(): String {
        val fullText = text.toString()

        if (text !is SpannableStringBuilder) return text.toString()

        val firstUserTag = (text as SpannableStringBuilder)
            .getSpans(0, (text as SpannableStringBuilder).length, UserTagSpan::class.java).getOrNull(0) ?: return text.toString()

        val firstUserSpanFirstIndex = (text as SpannableStringBuilder).getSpanStart(firstUserTag)
        val firstUserSpanLastIndex = (text as SpannableStringBuilder).getSpanEnd(firstUserTag)

        val pre = fullText.substring(0, firstUserSpanFirstIndex)
        val post = fullText.subSequence(firstUserSpanLastIndex, fullText.length)

        return pre + firstUserTag.rawText + post
    }

    /**
     * Replaces any existing text; exclusive span flags keep the trailing space and later typing
     * out of the tag.
     */
    fun setUserTag(rawText: String, displayText: String, @ColorInt color: Int) = doWithoutTriggerTW {
        val builder = SpannableStringBuilder()
        val initialLength = builder.length

        // Append the display name as a tag span
        builder.append(displayText)
        builder.setSpan(UserTagSpan(rawText, color), initialLength, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Append space
        builder.append(" ")

        this.setText(builder, TextView.BufferType.SPANNABLE)

        this.setSelection(builder.length)
    }

}

/*
 * Shows each "<@id>" tag as its name from mentionName in mentionStyle, and keeps the surrounding
 * text in the base style. Each filter call rebuilds the string and refills the one shared offset
 * mapping, so the mapping matches the most recently filtered text.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.blue

class MentionTransformation(
    private val mentionName: Map<String, String>,
    private val mentionStyle: SpanStyle = TextStyles.Text15.blue.toSpanStyle(),
    private val style: SpanStyle = TextStyles.Text15.toSpanStyle()
) : VisualTransformation {

    private val offsetMapping = MentionOffsetMapping()
    override fun filter(text: AnnotatedString): TransformedText {
        return TransformedText(getAnnotationString(text.text), offsetMapping)
    }

    private fun getAnnotationString(text: String): AnnotatedString {
        val builder = AnnotatedString.Builder()

        // Matches "<@", then any run of characters other than '>', then the closing '>'.
        val regex = "(<@[^>]*>)".toRegex()
        var cursorIterator = 0
        offsetMapping.reset() // Reset the offset mapping
        for (matchResult in regex.findAll(text)) {
            val range = matchResult.range
            val start = range.first
            val end = range.last + 1

            builder.withStyle(style) {
                val rangeText = text.substring(cursorIterator, start)
                append(rangeText)
                // The plain text before the tag must be recorded before the mention so that the
                // running indices stay in text order.
                offsetMapping.addNormalText(rangeText.length)
            }
            // Strips "<@" and ">", so the whole tag is three characters longer than the id, which
            // is the length passed to addMention.
            val mention = text.substring(start + 2, end - 1)
            // An unknown id renders as nothing, and addMention then records a display length of
            // zero.
            val replacement = mentionName[mention] ?: ""

            builder.withStyle(mentionStyle) {
                append(replacement)
            }
            offsetMapping.addMention(mention.length + 3, replacement.length)
            cursorIterator = end
        }

        builder.withStyle(style) {
            val rangeText = text.substring(cursorIterator, text.length)
            append(rangeText)
            offsetMapping.addNormalText(rangeText.length)
        }
        return builder.toAnnotatedString()
    }

}

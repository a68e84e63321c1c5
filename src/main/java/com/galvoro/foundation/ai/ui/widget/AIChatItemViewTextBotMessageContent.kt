/*
 * A composable callable that draws the streamed bot text as Markdown inside padded RichText using
 * RichTextStyles.styleDf. The nested AIChatItemViewTextBotMessageRichText renders the current
 * textDisplay string and, when showIconStream is true, the view's cursor animation tagged with the
 * key.
 */
package com.galvoro.foundation.ai.ui.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.halilibo.richtext.ui.material3.RichText

class AIChatItemViewTextBotMessageContent(
    private val textDisplay: MutableState<String>,
    private val showIconStream: Boolean,
    private val view: AIChatItemView,
    private val key: String
) {
    @Composable
    operator fun invoke() {
        val modifier =
            Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)

        RichText(
            modifier,
            RichTextStyles.styleDf
        ) {
            // The state object is passed rather than its value, so the inner block reads it and
            // recomposes as the text grows.
            AIChatItemViewTextBotMessageRichText(
                this@AIChatItemViewTextBotMessageContent.textDisplay,
                this@AIChatItemViewTextBotMessageContent.showIconStream,
                view,
                this@AIChatItemViewTextBotMessageContent.key
            ).invoke(this)
        }
    }
}

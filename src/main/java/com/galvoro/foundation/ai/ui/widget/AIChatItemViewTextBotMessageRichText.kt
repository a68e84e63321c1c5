/*
 * Fills a RichText scope by parsing the current textDisplay string as Markdown. When
 * showIconStream is true, it then adds the view's cursor animation for the key.
 */
package com.galvoro.foundation.ai.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.halilibo.richtext.commonmark.Markdown
import com.halilibo.richtext.ui.RichTextScope

class AIChatItemViewTextBotMessageRichText(
    private val textDisplay: MutableState<String>,
    private val showIconStream: Boolean,
    private val view: AIChatItemView,
    private val key: String
) {
    @Composable
    operator fun invoke(richTextScope: RichTextScope) {
        // Reading textDisplay.value here subscribes this block to the state, so each update parses
        // the whole string again.
        richTextScope.Markdown(textDisplay.value)

        if (this.showIconStream) {
            view.CursorAnimation(Modifier, this.key)
        }
    }
}

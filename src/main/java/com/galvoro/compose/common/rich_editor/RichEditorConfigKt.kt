/*
 * Sets the rich-text state's list indent to 16 and returns that same state, so the call can be
 * chained.
 */
package com.galvoro.compose.common.rich_editor

import com.mohamedrejeb.richeditor.model.RichTextState

fun RichTextState.setupDefaultConfig() = apply {
    config.listIndent = 16
}

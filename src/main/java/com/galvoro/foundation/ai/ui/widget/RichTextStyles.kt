package com.galvoro.foundation.ai.ui.widget

import androidx.compose.ui.unit.sp
import com.halilibo.richtext.ui.CodeBlockStyle
import com.halilibo.richtext.ui.RichTextStyle

object RichTextStyles {
    /**
     * Long code lines are not wrapped in code blocks.
     */
    val styleDf = RichTextStyle(
        paragraphSpacing = 10.sp,
        headingStyle = headingStyle,
        codeBlockStyle = CodeBlockStyle(wordWrap = false),
    )
}

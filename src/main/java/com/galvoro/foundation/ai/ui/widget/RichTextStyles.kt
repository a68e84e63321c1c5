package com.galvoro.foundation.ai.ui.widget

import androidx.compose.ui.unit.sp
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.bold
import com.galvoro.compose.common.semiBold
import com.halilibo.richtext.ui.CodeBlockStyle
import com.halilibo.richtext.ui.HeadingStyle
import com.halilibo.richtext.ui.RichTextStyle

object RichTextStyles {
    /**
     * Markdown headings in the chat's text sizes: "#" 20 sp bold, "##" 17 sp, deeper ones 15 sp,
     * both semi-bold. Declared before styleDf, which reads it while the object initialises.
     */
    private val headingStyle: HeadingStyle = { level, textStyle ->
        textStyle.merge(
            when (level) {
                0 -> TextStyles.Text20.bold
                1 -> TextStyles.Text17.semiBold
                else -> TextStyles.Text15.semiBold
            }
        )
    }

    /**
     * Long code lines are not wrapped in code blocks.
     */
    val styleDf = RichTextStyle(
        paragraphSpacing = 10.sp,
        headingStyle = headingStyle,
        codeBlockStyle = CodeBlockStyle(wordWrap = false),
    )
}

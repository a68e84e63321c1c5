/*
 * A composable callable that shows an out-of-token notice for one chat message. The message
 * content is put into the ai_chat_template_out_token string resource, and the result is shown as
 * Text15-styled text inside a rounded, bordered bubble.
 */
package com.galvoro.foundation.ai.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.values.Gray_FDEDEE
import com.galvoro.compose.common.values.Orange_FDD3D5
import com.galvoro.foundation.ai.models.AIMessageModel
import com.evrovik.ai.chat.R

class AIChatItemViewItemTextOutOfToken1(private val message: AIMessageModel) {
    @Composable
    operator fun invoke() {
        // The order of the modifiers matters here. The outer padding spaces the bubble from its
        // end and bottom edges, the background and border are drawn on the same 20 dp rounded
        // shape, and the last padding insets the text inside that shape.
        var modifier = Modifier
            .padding(end = 16.dp, bottom = 16.dp)
            .background(Gray_FDEDEE, RoundedCornerShape(20.dp))
            .border(1.dp, Orange_FDD3D5, RoundedCornerShape(20.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp)
        // The spread passes message.content as the only format argument of the template.
        var text = stringResource(R.string.ai_chat_template_out_token, *arrayOf(message.content))
        val text15: TextStyle = TextStyles.Text15
        AppText(modifier, text, style = text15)
    }
}

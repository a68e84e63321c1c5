/*
 * Draws a 24dp collapse icon with 8dp padding. Tapping it sets the fragment's expandTextField
 * state to false.
 */
package com.galvoro.foundation.ai.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evrovik.ai.chat.R
import com.galvoro.compose.common.AppImage

class AISearchTopBarCollapseIcon(private val fragment: AIChatFragment) {

    @Composable
    operator fun invoke(scope: RowScope) {
        AppImage(
            modifier = Modifier.clickable(onClick = { fragment.expandTextField.value = false })
                .padding(8.dp)
                .size(24.dp),
            resId = R.drawable.ic_ai_chat_collapse_gray,
        )
    }
}

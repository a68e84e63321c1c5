/*
 * Draws the AI chat icon in the search top bar as a 20 dp image inside 8 dp padding, tagged
 * btn_go_ai_chat. Tapping it sends the trimmed search text to goToAiChat. The text is read at tap
 * time, so the latest input is sent, and an empty query is passed as an empty string.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.unboundClickable
import com.galvoro.evrovik.R

class GlobalSearchV2RootCPFragmentKtTopBarGlobalSearch3131(val goToAiChat: (String) -> Unit, val screen: GlobalSearchV2RootScreen) {
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) = AppImage(
        Modifier
            .padding(8.dp)
            .size(20.dp)
            .unboundClickable {
                goToAiChat.invoke(screen.textSearch.value.text.trim())
            }.customTag("btn_go_ai_chat"),
        R.drawable.ic_ai_chat_send
    )
}

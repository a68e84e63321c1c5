/*
 * Connects the search top bar to the screen state. Each text change stores the new value, sets
 * viewMode to ALL_SUGGEST when the trimmed text is blank and to WORD_SUGGEST otherwise, and then
 * requests suggestions for the trimmed key. Gaining focus applies the same mode choice without
 * fetching, and losing focus changes nothing.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import androidx.compose.runtime.Composable

class GlobalSearchV2RootCPFragmentKtCompose11(val screen: GlobalSearchV2RootScreen) {
    @Composable
    operator fun invoke() = screen.TopBarGlobalSearch(
        onValueChange = {
            screen.textSearch.value = it
            val key = screen.textSearch.value.text.trim()
            if (key.isEmpty()) {
                // With input such as two spaces, the trimmed key is empty, so ALL_SUGGEST is
                // chosen, and getSuggestWord is still called with the empty string.
                screen.viewMode.value = ViewMode.ALL_SUGGEST
            } else {
                screen.viewMode.value = ViewMode.WORD_SUGGEST
            }
            screen.viewModel.getSuggestWord(key)
        },
        goBack = screen.interaction.onClickBack,
        goToAiChat = screen.interaction.onClickAiChat,
        onChangeFocus = {
            if (it.hasFocus) {
                if (screen.textSearch.value.text.trim().isEmpty()) {
                    screen.viewMode.value = ViewMode.ALL_SUGGEST
                } else {
                    screen.viewMode.value = ViewMode.WORD_SUGGEST
                }
            }
        }
    )
}

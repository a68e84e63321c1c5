/*
 * Supplies Compose previews of the global search root screen with three fixed states: the
 * all-suggestions list, word-suggest mode for the query "preview", and search-result mode for the
 * query "clinic". The first two pass an anonymous UI state that overrides a single suggestion flow
 * with mock data.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.galvoro.compose.lazy.RowItem
import com.galvoro.evrovik.ui.home.globalsearchv2.view.MockData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

internal class GlobalSearchV2RootScreenProvider : PreviewParameterProvider<GlobalSearchV2RootScreen> {
    /**
     * Compose tooling renders one preview per element, in the order this sequence yields them.
     */
    override val values: Sequence<GlobalSearchV2RootScreen> = sequenceOf(
        // Preview 1: All suggestions
        GlobalSearchV2RootScreen(
            uiState = object : IGlobalSearchV2RootUIState {
                // The flow is never updated, so the preview shows a static snapshot of the mock
                // list.
                override val allSuggestionSF: StateFlow<ArrayList<RowItem<out Any>>> = 
                    MutableStateFlow(MockData.allSuggestion).asStateFlow()
            }
        ),
        
        // Preview 2: Word suggestions
        GlobalSearchV2RootScreen(
            uiState = object : IGlobalSearchV2RootUIState {
                // The mock words are built from "preview", the same text placed in the query field
                // below, so list and field agree.
                override val wordSuggestionSF: StateFlow<ArrayList<RowItem<out Any>>> = 
                    MutableStateFlow(MockData.wordSuggestion("preview")).asStateFlow()
            },
            _currentViewModeSF = mutableStateOf(ViewMode.WORD_SUGGEST),
            _queryTextFieldValueSF = mutableStateOf(TextFieldValue("preview"))
        ),
        
        // Preview 3: Search results
        GlobalSearchV2RootScreen(
            _currentViewModeSF = mutableStateOf(ViewMode.SEARCH_RESULT),
            _queryTextFieldValueSF = mutableStateOf(TextFieldValue("clinic"))
        )
    )
}

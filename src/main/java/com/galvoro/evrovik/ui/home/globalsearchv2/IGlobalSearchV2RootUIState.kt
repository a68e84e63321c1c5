/*
 * Supplies defaults for the global search root screen state: empty suggestion lists, SUCCESS
 * loading, an empty QueryParamGS, AI chat on, and no-op actions. Each default getter builds a new
 * flow on every read, so an implementer that publishes changes must override the property with one
 * held flow.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import com.galvoro.compose.lazy.RowItem
import com.galvoro.core.mvvm.Status
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

interface IGlobalSearchV2RootUIState {
    val allSuggestionSF: StateFlow<List<RowItem<*>>> get() = MutableStateFlow(listOf<RowItem<*>>()).asStateFlow()
    val wordSuggestionSF: StateFlow<List<RowItem<*>>> get() = MutableStateFlow(listOf<RowItem<*>>()).asStateFlow()
    val firstPageLoading: StateFlow<Status> get() = MutableStateFlow(Status.SUCCESS).asStateFlow()
    val queryParam: StateFlow<QueryParamGS> get() = MutableStateFlow(QueryParamGS()).asStateFlow()
    val enableAiChat: StateFlow<Boolean> get() = MutableStateFlow(true).asStateFlow()
    fun getAllSuggestion(query: QueryParamGS) {}
    fun getSuggestWord(query: String, withoutDebounce: Boolean = false) {}
    fun onSearch(query: String) {}
}

package com.galvoro.evrovik.ui.home.globalsearchv2

import com.galvoro.compose.lazy.RowItem
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.AISuggestionObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.DividerObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.HeaderObjGS
import kotlinx.coroutines.flow.update

suspend fun GlobalSearchV2RootVM.fetchSuggestionWorker(query: String) {
    // Clears the previous AI suggestions first, so an empty or failed result leaves none showing.
    _aiSuggestions.tryEmit(emptyList())
    val resultList = mutableListOf<RowItem<*>>()
    // Any exception is logged and treated like a null result: an empty list, so nothing is added.
    val data = try {
        aiAgentService.suggestion(query = query).data

    } catch (e: Exception) {
        appLogger.error("", e)
        null
    } ?: emptyList()
    if (data.isNotEmpty()) {
        resultList.add(
            RowItem<DividerObjGS>(
                type = 10,
                obj = DividerObjGS(8)
            )
        )
        resultList.add(
            RowItem<HeaderObjGS>(
                type = 3,
                obj = HeaderObjGS(
                    title = this.getString(R.string.ai_chat_ask_evrovik_ai)
                )
            )
        )
        resultList.addAll(data.map {
            RowItem<AISuggestionObjGS>(
                type = 16,
                obj = AISuggestionObjGS(
                    suggestion = it
                )
            )
        })
        // Appends to the existing word suggestions: a divider, a header, then one row per
        // suggestion.
        _wordSuggestion.update {
            it + resultList
        }
        _aiSuggestions.tryEmit(data)
    }
}

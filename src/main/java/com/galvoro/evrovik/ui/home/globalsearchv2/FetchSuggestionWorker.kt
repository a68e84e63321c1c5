/*
 * Builds global search suggestion rows for a query. The worker runs two concurrent children on the
 * IO dispatcher. One publishes autocompletion words, or popular keywords when there are none, to
 * the view model's word suggestion stream. When AI chat is enabled, the other is kept as the view
 * model's deferred AI job. The extension function appends AI suggestion rows after the word rows
 * already published.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import com.galvoro.compose.lazy.RowItem
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.HeaderObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.PopularSearchObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.SuggestWordObjGS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.AISuggestionObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.DividerObjGS
import kotlinx.coroutines.flow.update

typealias LambdaFetchSuggestionWorker = suspend () -> Unit

class FetchSuggestionWorker(private val vm: GlobalSearchV2RootVM, private val query: String) : LambdaFetchSuggestionWorker {
    override suspend fun invoke() {
        withContext(Dispatchers.IO) {
            val autoComplete = async {
                val rowItems: MutableList<RowItem<out ItemIdentity>> = mutableListOf()
                // A failed autocompletion call is logged and treated like an empty result, so the
                // popular keyword fallback still runs.
                val autoComplete = try {
                    vm.maNaSearch.searchAutoCompletion(query).data
                } catch(e: Exception) {
                    appLogger.error("", e)
                    null
                }?: listOf()
                // With no completions and no popular keywords, an empty row list is emitted,
                // clearing earlier suggestions.
                if (autoComplete.isEmpty()) {
                    val popularKeywords = vm._popularKeywords.value?: listOf()
                    if (popularKeywords.isNotEmpty()) {
                        rowItems.add(RowItem(type = 3, data = HeaderObjGS(headerName = vm.getString(R.string.popular_search))))
                        rowItems.add(RowItem(type = 6, data = PopularSearchObjGS(list = popularKeywords)))
                    }
                } else {
                    // Each completion becomes a type 7 row that keeps the typed query as its
                    // parent.
                    rowItems.addAll(autoComplete.map { RowItem(type = 7, data = SuggestWordObjGS(parent = query, child = it)) })
                }
                vm._wordSuggestion.tryEmit(rowItems)
            }
            autoComplete.start()


            // The AI job runs alongside the autocompletion job, and withContext returns only after
            // both finish.
            val isAiEnabled = vm.enableAiChat.value
            if (isAiEnabled) {
                vm.aiSuggestionDeferred = async { aiSuggestionSearch(vm, query) }
            }
        }
    }

}

suspend fun GlobalSearchV2RootVM.fetchSuggestionWorker(query: String) {
    // Clearing first means a failed or empty AI result leaves no stale AI suggestions behind.
    _aiSuggestions.tryEmit(emptyList())
    val resultList = mutableListOf<RowItem<*>>()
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
        // Adds to the current rows instead of replacing them. For example, three word rows
        // followed by two AI suggestions give 3 + 1 divider + 1 header + 2 = 7 rows.
        _wordSuggestion.update {
            it + resultList
        }
        _aiSuggestions.tryEmit(data)
    }
}

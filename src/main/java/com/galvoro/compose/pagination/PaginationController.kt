/*
 * Drives a paged list: it fetches pages through the helper, rebuilds the display list from the
 * helper's data, and publishes the items and a loading state as StateFlows. First-page fetches and
 * load-more share the loadingJob slot, while item rebuilds use the separate buildItemJob slot.
 * loadMore does nothing until the helper reports an earlier load, so reload or refresh has to run
 * first.
 */
package com.galvoro.compose.pagination

import co.velvezo.coroutines.AutoCancelJob
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.joinAsChild

import com.galvoro.logger.appLogger
import com.galvoro.pagination.v3.AbstractPaginationHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PaginationController<S, D> (
    private val scope: CoroutineScope,
    private val pagination: AbstractPaginationHelper<List<S>>,
    private val buildListItem: suspend (List<S>) -> List<D>,
    private val onError: (Throwable) -> Boolean = { false },
    private val onStateChange: (PaginationLoadingState) -> Unit = { _ -> }
){
    private val loadingJob = AutoCancelJob()
    private val buildItemJob = AutoCancelJob()

    val currentJob: Job?
        get() = loadingJob.currentJob

    private val _items = MutableStateFlow<List<D>>(emptyList())
    val items: StateFlow<List<D>> = _items.asStateFlow()

    // Starts as RELOADING, so the state reads as reloading before any fetch has run.
    private val _loadingState = MutableStateFlow(PaginationLoadingState.RELOADING)
    internal val loadingState: StateFlow<PaginationLoadingState> = _loadingState.asStateFlow()

    // Every load and rebuild here goes through this: it launches in the given scope with
    // coreErrorHandler and runs the block on Dispatchers.IO.
    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job {
        return scope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                block(this)
            }
        }
    }

    fun loadMore() {
        // Returns early until the helper has loaded once, and also when callNextPage gives no
        // flow.
        if (!pagination.everLoaded())
            return
        val nextPageFlow = pagination.callNextPage()
            ?: return

        loadingJob.newJob {
            launchIO {
                nextPageFlow
                    .onStart {
                        _loadingState.tryEmit(PaginationLoadingState.LOAD_MORE)
                    }
                    .onCompletion {
                        // onCompletion comes before catch, so it runs whether the page ended
                        // normally or with an error; either way the items are rebuilt and SUCCESS
                        // is emitted.
                        val jb = reBuildItem()
                        jb.joinAsChild()

                        _loadingState.tryEmit(PaginationLoadingState.SUCCESS)
                    }
                    .catch {
                        onError(it)
                        // After onError is told, canLoadMore is cleared on the helper; the Boolean
                        // result of onError is not used.
                        pagination.canLoadMore = false
                    }
                    .collect {}
            }
        }
    }

    // Maps the helper's whole dataList, not only the newest page, and emits the result as items.
    fun reBuildItem(): Job = buildItemJob.newJob {
        launchIO {
            _items.tryEmit(buildListItem(pagination.dataList))
        }
    }

    fun refresh(): Job {
        return fetchFirstPage(PaginationLoadingState.REFRESHING)
    }

    fun reload(): Job {
        return fetchFirstPage(PaginationLoadingState.RELOADING)
    }

    // Only an idle helper with no data leads to reload.
    fun reloadIfNeeded() {
        if (pagination.loading)
            return

        if (pagination.isNotEmpty())
            return

        reload()
    }

    // onStateChange runs before the state flow changes. For example, a 200 ms first page shows
    // SUCCESS at about 600 ms, while a 900 ms page shows it after 900 ms plus the rebuild.
    fun fetchFirstPage(loadingState: PaginationLoadingState) = loadingJob.newJob {
        launchIO {
            onStateChange(loadingState)
            flow {
                _loadingState.tryEmit(loadingState)
                withContext(Dispatchers.IO) {
                    // The first page and a 600 ms delay run together, so the loading state lasts at least that long.
                    awaitAll (
                        async {
                            pagination.callFromStart()
                            // Cancels any rebuild still running on the older data before
                            // rebuilding from the new first page.
                            buildItemJob.cancel()
                            reBuildItem().joinAsChild()
                        },
                        async {
                            delay(600L)
                        }
                    )
                }
                emit(Unit)
            }.catch {
                // On failure the error is logged, the state becomes ERROR and onError is called,
                // so SUCCESS is not emitted.
                appLogger.error("", it)
                _loadingState.tryEmit(PaginationLoadingState.ERROR)
                onError(it)
            }.collect {
                _loadingState.tryEmit(PaginationLoadingState.SUCCESS)
            }
        }
    }
}

/*
 * Drives the same offset paging as the Rx base with coroutines: callNextPage suspends until the
 * request's Result arrives, then passes it to the callback. The loading flag blocks overlapping
 * fetches until endLoading or a subclass clears it.
 */
package com.galvoro.core.pagination

import com.galvoro.core.data.Result

abstract class AbstractPaginationHelperV2<T> : PaginationHelperV2<T> {
    protected var loading = false
    var canLoadMore: Boolean = true


    abstract fun getSizeOfList(): Int
    abstract suspend fun makeRequest(
        currentSize: Int,
        pageSize: Int
    ): Result<T>

    abstract fun pageSize(): Int

    override suspend fun callFromStart(): Result<T> {
        canLoadMore = true
        loading = true
        return makeRequest(0, pageSize())
    }

    override suspend fun callNextPage(onCall: (suspend (Result<T>) -> Unit)?) {
        if (!canLoadMore) return
        if (loading) return
        // Unlike the Rx version, a null callback still runs the request and sets loading; the
        // result then goes nowhere.
        loading = true
        val result = makeRequest(getSizeOfList(), pageSize())
        onCall?.invoke(result)
    }

    fun endLoadMore() {
        canLoadMore = false
    }

    fun endLoading() {
        loading = false
    }
}

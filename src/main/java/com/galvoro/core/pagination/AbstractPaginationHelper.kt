/*
 * Drives offset-based paging over RxJava Singles; subclasses supply the list size, page size and
 * request. callFromStart reopens paging and fetches from offset zero, while callNextPage fetches
 * from the current list size.
 */
package com.galvoro.core.pagination

import io.reactivex.Single

abstract class AbstractPaginationHelper<T> : PaginationHelper<T> {
    var loading = false
    var canLoadMore: Boolean = true


    abstract fun getSizeOfList(): Int
    abstract fun makeRequest(currentSize: Int, pageSize: Int): Single<T>
    abstract fun pageSize(): Int

    override fun callFromStart(): Single<T> {
        canLoadMore = true
        loading = true
        return makeRequest(0, pageSize())
    }

    override fun callNextPage(onCall: ((Single<T>) -> Unit)?) {
        if (!canLoadMore) return
        // A load already in flight blocks a second one until endLoading clears the flag.
        if (loading) return
        // Returning before loading is set means a null callback never locks the helper.
        if (onCall == null) return
        loading = true
        onCall?.invoke(makeRequest(getSizeOfList(), pageSize()))
    }

    fun endLoadMore() {
        canLoadMore = false
    }

    fun endLoading() {
        loading = false
    }
}

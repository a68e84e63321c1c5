/*
 * Tracks offset-based paging state around an abstract makeRequest. A reset load asks for offset 0,
 * and each later page uses the current list size as its offset. The loading flag refuses
 * overlapping next-page calls, and canLoadMore stops them after endLoadMore. everLoaded records
 * whether a reset load has returned.
 */
package com.galvoro.pagination.v3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class AbstractPaginationHelper<T> : PaginationHelper<T> {

    private var everLoaded: Boolean = false
    var canLoadMore: Boolean = true
    var loading: Boolean = false

    override suspend fun callFromStart(): T {
        everLoaded = false
        canLoadMore = true

        loading = true

        try {
            // everLoaded becomes true only if makeRequest returns. If it throws, finally still
            // clears loading.
            return makeRequest(0, pageSize()).apply {
                everLoaded = true
            }
        } finally {
            loading = false
        }
    }

    override fun callNextPage(): Flow<T>? {
        if (!canLoadMore) {
            return null
        } else if (loading) {
            return null
        }
        // Set before the flow is returned, so a second call is refused even if this flow is never
        // collected. The flag clears only when collection ends or fails.
        loading = true

        return flow {
            try {
                // For example, 20 items loaded with a page size of 20 calls makeRequest(20, 20).
                emit(makeRequest(getSizeOfList(), pageSize()))
            } finally {
                loading = false
            }
        }
    }

    fun endLoadMore() {
        canLoadMore = false
    }

    fun endLoading() {
        loading = false
    }

    fun everLoaded() = everLoaded

    fun isEmpty() = getSizeOfList() == 0
    fun isNotEmpty() = !isEmpty()

    fun isLoading() = loading

    abstract fun getDataList(): T
    abstract fun getSizeOfList(): Int

    val dataList: T
        @JvmName("dataList") get() = getDataList()
    val sizeOfList: Int
        @JvmName("sizeOfList") get() = getSizeOfList()

    abstract fun pageSize(): Int
    abstract suspend fun makeRequest(currentSize: Int, pageSize: Int): T
}

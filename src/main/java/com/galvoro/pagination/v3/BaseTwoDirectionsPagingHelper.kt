/*
 * Adds backward loading: callPrevPage hands out a one-shot flow that requests with a negative page
 * size, guarded by canLoadPrev and loadingPrev.
 */
package com.galvoro.pagination.v3

import androidx.annotation.CallSuper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Paging which can load next and prev pages
 */
abstract class BaseTwoDirectionsPagingHelper<T> : AbstractPaginationHelper<T>(),
    PrevPagingHelper<T> {

    private var loadingPrev = false
    protected var canLoadPrev = true

    @CallSuper
    override suspend fun callFromStart(): T = run {
        canLoadPrev = true
        super.callFromStart()
    }

    override fun callPrevPage(): Flow<T>? {
        if (!canLoadPrev) return null
        if (loadingPrev) return null
        // Set before the flow is collected, so later calls get null until the flow finishes, fails
        // or is cancelled.
        loadingPrev = true
        return flow<T> {
            try {
                emit(makeRequest(getSizeOfList(), -pageSize()))
            } finally {
                loadingPrev = false
            }
        }
    }

    fun endLoadPrev() {
        canLoadPrev = false
    }

    /**
     * Clears the flag if a returned flow is never collected.
     */
    fun endLoadingPrev() {
        loadingPrev = false
    }

}

/*
 * Adds backward paging to the Rx base, with its own canLoadPrev flag that callFromStart reopens,
 * sharing one loading flag with forward paging.
 */
package com.galvoro.core.pagination

import io.reactivex.Single

abstract class BaseTwoDirectionsPagingHelper<T> : AbstractPaginationHelper<T>(), PrevPagingHelper<T> {
    var canLoadPrev = true

    override fun callFromStart(): Single<T> {
        canLoadPrev = true
        return super.callFromStart()
    }

    override fun callPrevPage(onCall: ((Single<T>) -> Unit)?) {
        if (!canLoadPrev) return
        if (loading) return
        loading = true
        // A negative page size marks a backward request; with a page size of 20, makeRequest
        // receives (list size, -20).
        onCall?.invoke(makeRequest(getSizeOfList(), -pageSize()))
    }

    fun endLoadPrev(){
        canLoadPrev = false
    }

}

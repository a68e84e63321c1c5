/*
 * Rx paging contract: a restart returning the first page's Single, and a next-page call handing
 * its Single to a callback.
 */
package com.galvoro.core.pagination

import io.reactivex.Single

interface PaginationHelper<T> {
    fun callFromStart(): Single<T>
    fun callNextPage(onCall: ((Single<T>) -> Unit)? = null)
}

/*
 * Rx contract for backward paging, handing the previous page's Single to an optional callback.
 */
package com.galvoro.core.pagination

import io.reactivex.Single

interface PrevPagingHelper<T> {
    fun callPrevPage(onCall: ((Single<T>) -> Unit)? = null)
}

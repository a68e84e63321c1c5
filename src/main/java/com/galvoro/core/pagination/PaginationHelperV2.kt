/*
 * Coroutine paging contract: a suspending restart returning a Result, and a next-page call passing
 * its Result to a suspending callback.
 */
package com.galvoro.core.pagination

import com.galvoro.core.data.Result

interface PaginationHelperV2<T> {
    suspend fun callFromStart(): Result<T>
    suspend fun callNextPage(onCall: (suspend (Result<T>) -> Unit)? = null)
}

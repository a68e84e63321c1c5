/*
 * Declares forward paging: a flow per next page and a restart call.
 */
package com.galvoro.pagination.v3

import kotlinx.coroutines.flow.Flow

interface PaginationHelper<T> {

    fun callNextPage(): Flow<T>?

    /**
     * 返回此次请求发起的对象
     */
    suspend fun callFromStart(): T?

}

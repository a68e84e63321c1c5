/*
 * Declares backward paging: a nullable flow emitting the previous page.
 */
package com.galvoro.pagination.v3

import kotlinx.coroutines.flow.Flow

/**
 * 往上访问上一页
 */
interface PrevPagingHelper<T> {

    fun callPrevPage(): Flow<T>?

}

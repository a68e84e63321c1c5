/*
 * Keeps an accumulated list for coroutine paging. Each successful page from the supplied suspend
 * function is appended, or replaces the list when fetched from offset zero.
 */
package com.galvoro.core.pagination

import com.galvoro.core.data.Result

class EasyPaginationV2<T>(
    private val pageSize: Int,
    private val makeSingleRequest: suspend (
        currentList: List<T>, currentSize: Int, pageSize: Int
    ) -> Result<List<T>>
) : AbstractPaginationHelperV2<List<T>>() {
    private val dataList = mutableListOf<T>()

    fun getDataList() = dataList.toList()

    override fun getSizeOfList() = dataList.size

    override suspend fun makeRequest(currentSize: Int, pageSize: Int): Result<List<T>> {
        // The live dataList is passed, not a copy, so the request function sees the items loaded
        // so far.
        val result = makeSingleRequest(dataList, currentSize, pageSize)
        (result as? Result.Success)?.data?.let { data ->
            if (data.size < pageSize) {
                canLoadMore = false
            }

            if (currentSize == 0) {
                dataList.clear()
            }

            dataList.addAll(data)
        }
        // Cleared after any returned result, failures included, so a later callNextPage can retry;
        // if makeSingleRequest throws, it stays set.
        loading = false
        return result
    }

    override fun pageSize() = pageSize

    /**
     * Replaces the list, or empties it for null, leaving the paging flags untouched.
     */
    fun replaceList(list: List<T>?) {
        dataList.clear()
        list?.let {
            dataList.addAll(it)
        }
    }
}

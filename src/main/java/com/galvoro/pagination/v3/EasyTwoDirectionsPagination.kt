/*
 * Keeps a paged list in a LinkedHashMap keyed by getKey and loads it through makeSingleRequest,
 * which receives the current items, an offset and a limit. The base helper calls makeRequest with
 * a signed page size: positive appends, negative puts the fetched page before existing items, and
 * offset zero clears the map first. A page shorter than the limit clears canLoadMore or
 * canLoadPrev.
 */
package com.galvoro.pagination.v3

import kotlin.math.abs

open class EasyTwoDirectionsPagination<K, T>(
    private val getKey: T.() -> K,
    private val pageSize: Int,
    private val makeSingleRequest: suspend (List<T>, offset: Int, limit: Int) -> List<T>,
) : BaseTwoDirectionsPagingHelper<List<T>>() {

    val dataMap = LinkedHashMap<K, T>()

    override fun pageSize(): Int {
        return pageSize
    }

    override fun getDataList(): List<T> {
        return dataMap.values.toList()
    }

    override fun getSizeOfList(): Int {
        return dataMap.size
    }

    override suspend fun makeRequest(currentSize: Int, pageSize: Int): List<T> {
        val targetList: List<T> = dataMap.values.toList()
        val nextList: List<T> = makeSingleRequest.invoke(targetList, currentSize, pageSize)

        // 该页返回数量与请求数量不一致，说明没有更多了
        if (abs(pageSize) != nextList.size) {
            // pageSize > 0 往后获取数据，currentSize == 0 说明请求的就是全部数据
            if (pageSize > 0 || currentSize == 0) canLoadMore = false
            // pageSize < 0 往前获取数据
            if (pageSize < 0 || currentSize == 0) canLoadPrev = false
        }

        if (currentSize == 0) {
            dataMap.clear()
        }

        // 追加数据到列表，往前获取时新数据放在原有数据之前
        val pair1: List<Pair<K, T>> = nextList.map { Pair(it.getKey(), it) }
        if (pageSize > 0) dataMap.putAll(pair1)
        else {
            // Rebuilding puts the fetched page first; a key present in both lists keeps its new
            // position but ends with the older value.
            dataMap.clear()
            dataMap.putAll(pair1)
            dataMap.putAll(targetList.map { Pair(it.getKey(), it) })
        }

        return nextList
    }
}

/*
 * Holds paged results in an insertion-ordered map keyed by getKey, so an item that comes back
 * again replaces the stored one instead of being listed twice. The base helper drives makeRequest,
 * which passes the current items to makeSingleRequest, records the server total, and merges the
 * page into the map. Callers can also edit the map directly, and every write takes dataLock.
 */
package com.evrovik.api.pagination

import android.os.Bundle
import com.evrovik.entities.common.ObjectList
import com.galvoro.pagination.v3.AbstractPaginationHelper

class EasyIdPagination<K, T : Any>(
    private val pageSize: Int,
    private val getKey: (T) -> K,
    val extras: Bundle = Bundle(),
    private val makeSingleRequest: suspend (list: List<T>, currentSize: Int, pageSize: Int) -> ObjectList<T>,
) :
    AbstractPaginationHelper<List<T>>() {
    var totalSize = 0
        private set
    /**
     * Putting an existing key replaces the value but keeps the entry's original position.
     */
    private val dataMap: LinkedHashMap<K, T> = LinkedHashMap<K, T>()

    override fun getDataList(): List<T> {
        return synchronized(dataLock) {
            dataMap.values.toList()
        }
    }

    private val dataLock: Any = Object()
    private val lock = Object()

    override fun getSizeOfList(): Int {
        return dataMap.size
    }

    override suspend fun makeRequest(
        currentSize: Int, pageSize: Int
    ): List<T> {
        // This snapshot is taken before the clear below, so on a refresh makeSingleRequest still
        // receives the previously loaded items.
        val currentDataList = synchronized(dataLock) { dataMap.values.toList() }
        val list = this.makeSingleRequest(
            currentDataList, currentSize, pageSize
        )
        this.totalSize = list.meta?.pagination?.total ?: list.pagination?.total ?: 0
        val DataList: List<T> = list.data

        // With pageSize 20, a page of 12 items is treated as the last one.
        if (DataList.size < pageSize) {
            canLoadMore = false
        }
        if (currentSize == 0) {
            clear()
        }
        val itemList: Map<K, T> = DataList.associateBy({ getKey(it) }, { it })
        synchronized(dataLock) { dataMap.putAll(itemList) }
        // If the map held 40 items and all 20 returned keys were already known, the size stays 40
        // and paging stops.
        if (currentSize != 0) {
            // No new keys were added, so there is nothing more to load
            if (this.dataMap.size == currentDataList.size) {
                canLoadMore = false
            }
        }
        return DataList
    }

    fun putAll(pairs: Iterable<Pair<K, T>>) {
        synchronized(dataLock) { dataMap.putAll(pairs) }
    }

    fun replaceItem(key: K, item: T) {
        synchronized(dataLock) { dataMap[key] = item }
    }

    fun removeItem(key: K) {
        synchronized(dataLock) { dataMap.remove(key) }
    }

    fun addItem(key: K, item: T) {
        synchronized(dataLock) { dataMap[key] = item }
    }

    override fun pageSize(): Int {
        return pageSize
    }

    fun clear() {
        synchronized(dataLock) { dataMap.clear() }
    }

    fun replaceList(DataList: List<T>?) {
        synchronized(dataLock) {
            dataMap.clear()
            dataMap.putAll(DataList?.associateBy({ getKey(it) }, { it }) ?: mapOf())
        }
    }

    fun getItem(key: K): T? {
        return dataMap[key]
    }

    /**
     * Holds lock, not dataLock, so the block is serialized only with other updateData calls.
     */
    fun updateData(block: () -> Unit) {
        synchronized(lock) {
            block()
        }
    }


}

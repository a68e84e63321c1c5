/*
 * Keeps paged results in a map keyed by getKey and merges each page so that repeated keys update
 * items in place. makeRequest snapshots the current items, fetches a page, stores the server
 * total, and clears the map first when currentSize is 0. It decides the end of paging from either
 * a short page or a page that added no new keys. Direct edits take dataLock, addItem derives the
 * key from the item, and addItemToFirst moves an item to the front.
 */
package com.evrovik.api.pagination.kx

import android.os.Bundle
import com.evrovik.entities.common.kxserial.ObjList
import com.galvoro.pagination.v3.AbstractPaginationHelper

open class EasyIdPagination<K, T>(
    private val pageSize: Int,
    private val getKey: (T) -> K,
    val extras: Bundle = Bundle(),
    private val makeSingleRequest: suspend (list: List<T>, currentSize: Int, pageSize: Int) -> ObjList<T>,
) :
    AbstractPaginationHelper<List<T>>() {
    private val dataMap: LinkedHashMap<K, T> = LinkedHashMap<K, T>()
    /**
     * Stays -1 until the first request finishes, then becomes the latest server total, or 0 when
     * neither pagination field is present.
     */
    var totalSize = -1
        private set
    private val dataLock = Object()
    private val lock = Object()
    override fun getDataList(): List<T> {
        return synchronized(dataLock) {
            dataMap.values.toList()
        }
    }

    override fun getSizeOfList(): Int {
        return dataMap.size
    }

    override suspend fun makeRequest(
        currentSize: Int, pageSize: Int
    ): List<T> {
        // Taken before clear, so a refresh still hands the old items to makeSingleRequest; the
        // size check below compares against it.
        val currentDataList = synchronized(dataLock) { dataMap.values.toList() }
        val list = this.makeSingleRequest(
            currentDataList, currentSize, pageSize
        )
        totalSize = list.meta?.pagination?.total ?: list.pagination?.total ?: 0
        val DataList: List<T> = list.data

        if (DataList.size < pageSize) {
            canLoadMore = false
        }
        if (currentSize == 0) {
            clear()
        }
        val itemList: Map<K, T> = DataList.associateBy({ getKey(it) }, { it })
        synchronized(dataLock) { dataMap.putAll(itemList) }
        if (currentSize != 0) {
            // No new keys were added, so there is nothing more to load
            if (dataMap.size == currentDataList.size) {
                canLoadMore = false
            }
        }
        return DataList
    }

    fun putAll(pairs: Iterable<Pair<K, T>>) {
        synchronized(dataLock) { dataMap.putAll(pairs) }
    }

    open fun replaceItem(key: K, item: T) {
        synchronized(dataLock) { dataMap[key] = item }
    }

    fun removeItem(key: K) {
        synchronized(dataLock) { dataMap.remove(key) }
    }

    /**
     * An existing key is overwritten in its current position, not moved to the end.
     */
    fun addItem(item: T) {
        synchronized(dataLock) { dataMap[getKey(item)] = item }
    }

    fun addItemToFirst(item: T) {
        // Rebuild the map with the new item in front of the existing entries (LinkedHashMap.putFirst
        // is not in the Java 17 class library this builds against).
        synchronized(dataLock) {
            // For the order [a, b, c] and a new value b2 with key b, the result is [b2, a, c].
            // Without the tmp.remove call, putAll would replace b2 with the old b.
            val tmp = dataMap.clone() as LinkedHashMap<K, T>
            dataMap.clear()
            dataMap[getKey(item)] = item
            tmp.remove(getKey(item))
            dataMap.putAll(tmp)
        }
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
            // A null list leaves the map empty.
            dataMap.putAll(DataList?.associateBy({ getKey(it) }, { it }) ?: mapOf())
        }
    }

    fun getItem(key: K): T? {
        return dataMap[key]
    }

    fun updateData(block: () -> Unit) {
        synchronized(lock) {
            block()
        }
    }
}

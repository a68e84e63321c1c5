package com.evrovik.api.pagination.kx

import android.os.Build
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
    private val dataList: LinkedHashMap<K, T> = LinkedHashMap<K, T>()
    /**
     * Stays -1 until the first response arrives; after that, 0 means the response carried no
     * total.
     */
    var totalSize = -1
        private set
    private val dataLock = Object()
    private val lock = Object()
    override fun getDataList(): List<T> {
        return synchronized(dataLock) {
            dataList.values.toList()
        }
    }

    override fun getSizeOfList(): Int {
        return dataList.size
    }

    override suspend fun makeRequest(
        currentSize: Int, pageSize: Int
    ): List<T> {
        // Snapshot taken before the request; comparing sizes after merging shows whether the page
        // added any new keys.
        val currentDataList = dataList.values.toList()
        val list = this.makeSingleRequest(
            currentDataList, currentSize, pageSize
        )
        totalSize = list.meta?.pagination?.total ?: list.pagination?.total ?: 0
        val DataList: List<T> = list.data

        if (DataList.size < pageSize) {
            canLoadMore = false
        }
        // Cleared only after a first-page request returns, so a failing refresh leaves the old
        // items in place.
        if (currentSize == 0) {
            clear()
        }
        val itemList: Map<K, T> = DataList.associateBy({ getKey(it) }, { it })
        dataList.putAll(itemList)
        if (currentSize != 0) {
            // No new keys were added, so there is nothing more to load
            if (dataList.size == currentDataList.size) {
                canLoadMore = false
            }
        }
        return DataList
    }

    fun putAll(pairs: Iterable<Pair<K, T>>) {
        dataList.putAll(pairs)
    }

    open fun replaceItem(key: K, item: T) {
        dataList[key] = item
    }

    fun removeItem(key: K) {
        dataList.remove(key)
    }

    fun addItem(item: T) {
        // The key comes from getKey; an existing key keeps its place and gets the new item.
        dataList[getKey(item)] = item
    }

    fun addItemToFirst(item: T) {
        // putFirst needs API 35, so older versions rebuild the map instead.
        if (Build.VERSION.SDK_INT >= 35) {
            (dataList as java.util.LinkedHashMap).putFirst(getKey(item), item)
        } else {
            // Rebuild the map with the new item in front of the existing entries
            val tmp = dataList.clone() as LinkedHashMap<K, T>
            // The clone is taken before clearing, since clear empties the live map.
            dataList.clear()
            dataList[getKey(item)] = item
            dataList.putAll(tmp)
        }
    }

    override fun pageSize(): Int {
        return pageSize
    }

    fun clear() {
        dataList.clear()
    }

    fun replaceList(DataList: List<T>?) {
        dataList.clear()
        dataList.putAll(DataList?.associateBy({ getKey(it) }, { it }) ?: mapOf())
    }

    fun getItem(key: K): T? {
        return dataList[key]
    }

    fun updateData(block: () -> Unit) {
        synchronized(lock) {
            block()
        }
    }
}

/*
 * Keeps paged items in an insertion-ordered map keyed by getKey, so a repeated key replaces its
 * item in place. makeRequest passes a snapshot of the values to makeSingleRequest, clears the map
 * when starting from offset zero, then merges the page; every map access holds dataLock.
 */
package com.galvoro.pagination.v3

abstract class BaseHashPagination<K, T>(private val pageSize: Int, private val getKey: (T) -> K, private val makeSingleRequest: suspend (List<T>, Int, Int) -> List<T>) :
    AbstractPaginationHelper<List<T>>() {
    private val dataMap = LinkedHashMap<K, T>()
    private val dataLock = Any()
    private val lock = Any()

    fun addItem(key: K, item: T) {
        synchronized(dataLock) {
            dataMap[key] = item
        }
    }

    override fun getDataList(): List<T> {
        return synchronized(dataLock) {
            dataMap.values.toList()
        }
    }

    fun clear() {
        synchronized(dataLock) {
            dataMap.clear()
        }
    }

    fun getItem(key: K): T? {
        return synchronized(dataLock) {
            dataMap[key]
        }
    }

    override fun getSizeOfList(): Int {
        return synchronized(dataLock) {
            dataMap.size
        }
    }

    override suspend fun makeRequest(currentSize: Int, pageSize: Int): List<T> {
        // The snapshot is copied under dataLock, but the suspending request itself runs outside
        // it, so map calls are not held up while it waits.
        val list = makeSingleRequest(synchronized(dataLock) { dataMap.values.toList() }, currentSize, pageSize)
        // A short page ends paging: asking for 20 and getting 7 sets canLoadMore to false.
        if (list.size < pageSize) canLoadMore = false
        synchronized(dataLock) {
            // Clearing happens only after the reload returns, so old items stay readable while it
            // runs.
            if (currentSize == 0) {
                dataMap.clear()
            }
            dataMap.putAll(list.associateBy { getKey(it) })
        }
        return list
    }

    override fun pageSize(): Int {
        return pageSize
    }

    fun putAll(pairs: Iterable<Pair<K,T>>) {
        synchronized(dataLock) {
            dataMap.putAll(pairs)
        }
    }

    /** Removes an element */
    fun removeItem(key: K) {
        synchronized(dataLock) {
            dataMap.remove(key)
        }
    }

    fun replaceItem(key: K, item: T) {
        synchronized(dataLock) {
            dataMap[key] = item
        }
    }

    fun replaceList(list: List<T>?) {
        synchronized(dataLock) {
            dataMap.clear()
            dataMap.putAll(list?.associateBy { getKey(it) } ?: emptyMap())
        }
    }

    /** Runs [block] while holding the update lock */
    fun updateData(block: () -> Unit) {
        synchronized(lock) {
            block()
        }
    }
}

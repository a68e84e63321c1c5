package com.galvoro.pagination.v3

/**
 * Pagination wrapper for easy work with lists
 * Pay attention! There's no tracking the second [makeRequest] execution
 */
class EasyPagination<T>(
    /** How many items should be requested */
    private val pageSize: Int,
    private val makeSingleRequest: suspend (List<T>, Int, Int) -> Pair<List<T>, Int>,
) : AbstractPaginationHelper<List<T>>() {
    /** List of items. May contain incoherent data due to non-thread-safe-implementation */
    private val items = ArrayList<T>()

    /** Total size reported by the last request */
    var totalSize = -1
        /**
         * Stays -1 until the first request returns.
         */
        private set

    override fun getSizeOfList(): Int {
        return items.size
    }

    override suspend fun makeRequest(currentSize: Int, pageSize: Int): List<T> {
        // The request receives the list itself rather than a copy.
        val pair = makeSingleRequest(items, currentSize, pageSize)
        val list = pair.first
        totalSize = pair.second
        // A short page ends paging, e.g. pageSize 20 with 13 returned.
        if (list.size < pageSize) canLoadMore = false
        // Clearing happens only after the request returns, so a failed reload keeps the old items.
        if (currentSize == 0) {
            items.clear()
        }
        // Appends without removing duplicates.
        items.addAll(list)
        return list
    }

    override fun pageSize(): Int {
        return pageSize
    }

    /** Removes an item from the list */
    fun removeItemAt(pos: Int) {
        // An out-of-range pos throws IndexOutOfBoundsException.
        items.removeAt(pos)
    }

    /** Replace single item */
    fun replaceItem(pos: Int, item: T) {
        items[pos] = item
    }

    /** Replace the entire list */
    fun replaceList(list: List<T>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
    }

    override fun getDataList(): List<T> {
        // Callers get a copy that later list changes don't affect.
        return items.toList()
    }
}

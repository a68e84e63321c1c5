/*
 * Keeps an accumulated list for Rx paging and posts it to LiveData. Each page from the supplied
 * function is appended, or replaces the list when fetched from offset zero.
 */
package com.galvoro.core.pagination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single

class EasyPagination<T>(
    private val pageSize: Int,
    private val makeSingleRequest: (dataList: List<T>, currentSize: Int, pageSize: Int) -> Single<List<T>>
) : AbstractPaginationHelper<List<T>>() {
    /**
     * getDataList hands out a copy, but LiveData is posted this same mutable instance.
     */
    private val dataList = mutableListOf<T>()
    private val liveData = MutableLiveData<List<T>>()

    fun getDataLD(): LiveData<List<T>> = liveData

    fun getDataList() = dataList.toList()

    override fun getSizeOfList() = dataList.size

    override fun makeRequest(currentSize: Int, pageSize: Int): Single<List<T>> {
        return makeSingleRequest(dataList, currentSize, pageSize)
            .doAfterTerminate { loading = false }
            .map {
                // A short page ends paging: with pageSize 20, a page of 7 items sets canLoadMore
                // false.
                if (it.size < pageSize) {
                    canLoadMore = false
                }

                // Offset zero is a refresh, so old items are cleared before the new page is added.
                if (currentSize == 0) {
                    dataList.clear()
                }

                dataList.addAll(it)
                // postValue lets this step run off the main thread.
                liveData.postValue(dataList)
                it
            }
    }

    override fun pageSize() = pageSize

    /**
     * Swaps in a new list, or empties it for null, leaving loading and canLoadMore unchanged.
     */
    fun replaceList(list: List<T>?) {
        dataList.clear()
        list?.let {
            dataList.addAll(it)
        }
        liveData.postValue(dataList)
    }
}

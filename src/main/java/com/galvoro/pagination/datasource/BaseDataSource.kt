/*
 * Exposes a hash-backed pagination's list as LiveData. Each load, reset or item replacement runs
 * on the pagination first and then publishes its current dataList. Subclasses can override
 * afterCall to see every response together with the list size before it and the page size.
 */
package com.galvoro.pagination.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvoro.pagination.v3.BaseHashPagination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class BaseDataSource<K, T>(private val dataPagination: BaseHashPagination<K, T>) {

    val dataLD: LiveData<List<T>> = MutableLiveData()

    private val mutableDataLD: MutableLiveData<List<T>>
        get() = dataLD as MutableLiveData

    suspend fun callFromStart() {
        val pageSize = dataPagination.pageSize()
        dataPagination.callFromStart().let {
            // The prior size is 0 because a reset starts the list over. The list is published only
            // after the hook returns.
            afterCall(0, pageSize, it)
        }
        mutableDataLD.postValue(dataPagination.dataList)
    }

    open suspend fun afterCall(beforeCallSize: Int, pageSize: Int, response: List<T>) {

    }

    fun callNextPage(): Flow<List<T>>? {
        // Read before the request so afterCall learns where the new page starts: with 40 items
        // already loaded, the response begins at index 40.
        val sizeOfList = dataPagination.sizeOfList
        val pageSize = dataPagination.pageSize()
        // Returns null when the pagination refuses to load. Nothing is fetched until the flow is
        // collected.
        return dataPagination.callNextPage()?.map {
            afterCall(sizeOfList, pageSize, it)
            mutableDataLD.postValue(dataPagination.dataList)
            it
        }
    }

    fun clear() {
        dataPagination.clear()
        // After a clear, observers receive null rather than an empty list.
        mutableDataLD.postValue(null)
    }

    fun notifyList() {
        // setValue delivers at once and must run on the main thread. Use postNotifyList from other
        // threads.
        mutableDataLD.value = dataPagination.dataList
    }

    fun postNotifyList() {
        mutableDataLD.postValue(dataPagination.dataList)
    }

    fun replaceItem(
        key: K,
        item: T
    ) {
        dataPagination.replaceItem(key, item)
        mutableDataLD.postValue(dataPagination.dataList)
    }

}

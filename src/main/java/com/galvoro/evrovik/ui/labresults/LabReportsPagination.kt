/*
 * Pages lab results through a caller-supplied request function and keeps every fetched page in one
 * shared list. makeRequest clears that list when asked for offset zero, appends each returned
 * page, and stops further loading once a page comes back shorter than the page size.
 * updateLabResult later swaps a changed result into the same list on a worker thread, using the
 * same lock as the page appends.
 */
package com.galvoro.evrovik.ui.labresults

import co.velvezo.ThreadUtils
import com.galvoro.core.pagination.AbstractPaginationHelper
import com.galvoro.evrovik.data.model.labresult.LabResult
import io.reactivex.Single

class LabReportsPagination(private val function: (offset: Int, limit: Int) -> Single<List<LabResult>>) : AbstractPaginationHelper<List<LabResult>>() {
    private val allItems = mutableListOf<LabResult>()

    override fun makeRequest(currentSize: Int, pageSize: Int): Single<List<LabResult>> {
        return function.invoke(currentSize, pageSize).map { list ->
            if (currentSize == 0) {
                // Offset zero means a fresh first load, so earlier pages are dropped before the
                // new page is added.
                synchronized(allItems) { allItems.clear() }
            }
            // A short page marks the end; for example, with a page size of 20, a page of 12 items
            // turns canLoadMore off.
            if (list!!.size < pageSize) {
                canLoadMore = false
            }
            synchronized(allItems) { allItems += list }
            list
        }.doAfterTerminate { loading = false }
    }

    override fun getSizeOfList(): Int = allItems.size

    override fun pageSize(): Int {
        return 20
    }

    fun getAllItems(): List<LabResult> {
        // Returns a snapshot copy, so callers iterating it are not affected by later appends or
        // replacements.
        return allItems.toList()
    }

    fun updateLabResult(labResult: LabResult, onUpdate: () -> Unit) {
        ThreadUtils.onWorker {
            synchronized(allItems) {
                // Matches on labReportId and stops at the first hit, so onUpdate runs at most
                // once. It runs on the worker thread while the lock is held, and not at all if no
                // item matches.
                allItems.forEachIndexedReturn { index, res ->
                    if (res.labReportId == labResult.labReportId) {
                        allItems[index] = labResult
                        onUpdate()
                        return@forEachIndexedReturn true
                    }
                    return@forEachIndexedReturn false
                }
            }
        }
    }
}

/**
 * Calls [action] with each index and item in order, stopping at the first call that returns true.
 */
internal inline fun <T> MutableList<T>.forEachIndexedReturn(action: (index: Int, item: T) -> Boolean) {
    for (index in indices) {
        if (action(index, this[index])) return
    }
}

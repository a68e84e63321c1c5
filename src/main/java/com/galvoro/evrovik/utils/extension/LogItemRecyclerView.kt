/*
 * Logs view-item-list events for a scrolling list, remembering the last visible positions in cache
 * so each pass reports only newly shown rows.
 */
package com.galvoro.evrovik.utils.extension

import androidx.recyclerview.widget.RecyclerView
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter

class LogItemRecyclerView : LogEcommerce() {
    @JvmField
    val cache: MutableList<Int> = mutableListOf()

    fun log(layoutManager : RecyclerView.LayoutManager?, adapter: MultipleTypeAdapter, categoryName: String?, categoryId: String?){
        val newList = createListPos(layoutManager)
        // only log positions that were not visible in the previous pass
        val flowPos = mutableListOf<Int>()
        newList.map {
            if(!cache.contains(it)){
                flowPos.add(it)
            }
        }
        sendLogManaShop(flowPos, adapter, categoryName, categoryId)

        // The cache is replaced by the whole current window: with cache [0..3] and visible [2..5],
        // positions 4 and 5 are logged, and [2..5] becomes the cache.
        cache.clear()
        cache.addAll(newList)
    }
}

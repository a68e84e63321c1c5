/*
 * Gives the grid the content type of each index as the viewType of that row item.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabmarketplace

import com.galvoro.compose.lazy.RowItem

private class IndexedTypeLambda(
    private val items: List<RowItem<*>>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return items[index].viewType
    }
}

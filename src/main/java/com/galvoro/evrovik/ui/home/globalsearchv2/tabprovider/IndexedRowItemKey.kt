/*
 * Turns a key function over index and row item into one over the index alone by looking up the
 * item in the captured list; an out-of-range index throws.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider

import com.galvoro.compose.lazy.RowItem

class IndexedRowItemKey(
    private val key: Function2<Int, RowItem<*>, Any>,
    private val items: List<RowItem<*>>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any {
        val keyOf: Function2<Int, RowItem<*>, Any> = this.key
        val itemIndex: Int = index
        val item: RowItem<*> = this.items.get(index)
        return keyOf.invoke(itemIndex, item)
    }
}

/*
 * Returns the row item's viewType at an index for use as the lazy list content type.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider

import com.galvoro.compose.lazy.RowItem

class IndexedRowItemContentType(
    private val items: List<RowItem<*>>,
) : Function1<Int, Any?> {
    override operator fun invoke(it: Int): Any? {
        return this.items.get(it).viewType
    }
}

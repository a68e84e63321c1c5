/*
 * Adapts a key function that takes an index and a row item into one that takes only an index, by
 * looking up items[index].
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabmarketplace

import com.galvoro.compose.lazy.RowItem

private class IndexedKeyLambda(
    private val key: (index: Int, item: RowItem<*>) -> Any,
    private val items: List<RowItem<*>>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}

/*
 * Adapts a span function that takes a scope, an index and a row item into the grid's two-argument
 * span form, looking up the item in the captured list so each span can depend on that item.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabmarketplace

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.galvoro.compose.lazy.RowItem

private class IndexedSpanLambda(
    private val span: (LazyGridItemSpanScope, Int, RowItem<*>) -> GridItemSpan,
    private val items: List<RowItem<*>>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(scope, index, items[index])
    }
}

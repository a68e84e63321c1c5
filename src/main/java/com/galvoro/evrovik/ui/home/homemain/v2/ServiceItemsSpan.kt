/*
 * Turns a per-item grid span function into the index form a lazy grid calls, and passes the span
 * scope through unchanged.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ServiceItemsSpan(
    private val span: (LazyGridItemSpanScope, ItemTabHomeData) -> GridItemSpan,
    private val items: List<ItemTabHomeData>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span.invoke(scope, items.get(index))
    }
}

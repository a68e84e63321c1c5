/*
 * Adapts a two-argument key function into an index-only key lookup over a fixed list of rows.
 */
package com.galvoro.foundation.ai.ui

import com.galvoro.compose.lazy.RowItem

/**
 * 匿名类 - 项key函数
 */
class ItemKeyFunction(
    private val key: (index: Int, item: RowItem<Any?>) -> Any,
    private val items: List<RowItem<Any?>>
) : Function1<Int, Any> {
    override fun invoke(idx: Int): Any {
        return key(idx, items[idx])
    }
}

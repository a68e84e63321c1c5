/*
 * Maps a row index to that row's view type, used as its content type.
 */
package com.galvoro.foundation.ai.ui

import com.galvoro.compose.lazy.RowItem

/**
 * 匿名类 - 项contentType函数
 */
class ItemContentTypeFunction(
    private val items: List<RowItem<Any?>>
) : Function1<Int, Any?> {
    override fun invoke(idx: Int): Any? {
        return items[idx].viewType
    }
}

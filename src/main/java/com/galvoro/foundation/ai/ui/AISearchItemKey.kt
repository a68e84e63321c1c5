/*
 * Keys message rows by their identity rather than their position in the list.
 */
package com.galvoro.foundation.ai.ui

import com.galvoro.compose.lazy.RowItem
import com.galvoro.foundation.ai.models.AIMessageModel

/**
 * 分类项key：消息项使用消息 ID，其余项使用索引
 */
class AISearchItemKey : Function2<Int, RowItem<Any?>, Any> {
    override fun invoke(index: Int, item: RowItem<Any?>): Any {
        val data = item.data
        if (data is AIMessageModel) {
            // Both ids are Strings, so message keys never equal the Int index keys used for other
            // rows.
            return data.originalItem?.id ?: data.localId ?: index
        }
        return index
    }
}

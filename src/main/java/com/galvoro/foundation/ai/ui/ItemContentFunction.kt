/*
 * Renders one lazy-list row by index, handing the drawing to whatever render map the state
 * currently holds.
 */
package com.galvoro.foundation.ai.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

import com.galvoro.compose.lazy.ItemRenderMap
import com.galvoro.compose.lazy.RowItem

/**
 * 项内容函数 - 依次创建 items，每个 item 渲染 displayItems[it]，key 一一对应
 */
class ItemContentFunction(
    private val items: List<RowItem<Any?>>,
    private val itemRenderMap: MutableState<ItemRenderMap<*>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, it: Int) {
        // The state is read on each composition, so replacing the map recomposes rows; the index
        // must lie within items.
        itemRenderMap.value.run(
            currentComposer,
            scope,
            null,
            it,
            items[it],
        )
    }
}

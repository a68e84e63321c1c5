/*
 * Turns a row list into an indexed item composable that fetches the row at each index and renders
 * it through the ItemRenderMap currently held in the state, read at composition time; an index
 * outside the list throws.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.taball

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.galvoro.compose.lazy.ItemRenderMap
import com.galvoro.compose.lazy.RowItem

fun List<RowItem<*>>.ItemsIndexedContent(
    itemRenderMap: MutableState<ItemRenderMap>
): @Composable LazyItemScope.(index: Int) -> Unit =
    { index ->
        val item = this@ItemsIndexedContent[index]
        val scope = this

        itemRenderMap.value.run(currentComposer, scope, null, index, item)
    }

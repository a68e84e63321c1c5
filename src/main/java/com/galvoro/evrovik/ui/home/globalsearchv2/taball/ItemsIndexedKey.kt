package com.galvoro.evrovik.ui.home.globalsearchv2.taball

import com.galvoro.compose.lazy.RowItem

/** Resolves the key of the item at the given index. */
fun ((Int, RowItem<*>) -> Any).ItemsIndexedKey(
    items: List<RowItem<*>>
): (Int) -> Any = { index -> this.invoke(index, items[index]) }

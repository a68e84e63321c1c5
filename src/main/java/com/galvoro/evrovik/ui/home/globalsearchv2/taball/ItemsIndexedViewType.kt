/*
 * Maps an index to that row's viewType; out-of-range indexes throw.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.taball

import com.galvoro.compose.lazy.RowItem

fun List<RowItem<*>>.ItemsIndexedViewType(): (Int) -> Any? =
    { index -> this[index].viewType }

/*
 * Gets a lazy-list key by asking the row item itself, given its index.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.taball

import com.galvoro.compose.lazy.RowItem

fun composeItemKey(i: Int, item: RowItem<*>): Any = item.itemKey(i)

package com.galvoro.compose.common.lazycolumn

/** Where a list is scrolled: its first and last items in view. */
data class ScrollContext(val isTop: Boolean, val isBottom: Boolean)

/** A grid's paging moment: the last item in view, after the last response came back. */
data class GridScrollContext(val afterAPIResponse: Boolean, val lastItemVisible: Boolean)

/*
 * Holds the rows of mixed item types that TrendingSectionVH submits to its product grid.
 */
package com.galvoro.evrovik.ui.personalcare.main

import com.galvoro.core.ui.adapter.RowContainer

data class TrendingSection(
    val rows: List<RowContainer<*, *>>,
)

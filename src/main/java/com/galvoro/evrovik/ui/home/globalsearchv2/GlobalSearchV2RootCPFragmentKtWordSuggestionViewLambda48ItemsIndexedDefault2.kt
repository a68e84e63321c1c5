/*
 * Returns the viewType of the row at the given index, and an index past the end of items throws.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import com.galvoro.compose.lazy.RowItem

class GlobalSearchV2RootCPFragmentKtWordSuggestionViewLambda48ItemsIndexedDefault2(
    val items: List<RowItem<*>>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = items[index].viewType
}

/*
 * Builds a lazy-list key by calling key with the index and the row at that index, so an index
 * outside items throws.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import com.galvoro.compose.lazy.RowItem

class GlobalSearchV2RootCPFragmentKtWordSuggestionViewLambda48ItemsIndexedDefault1(
    val key: (Int, RowItem<*>) -> Any,
    val items: List<RowItem<*>>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}

/*
 * A suspend predicate that is true exactly when the given row list has no elements.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import com.galvoro.compose.lazy.RowItem

internal class GlobalSearchV2RootCPFragmentKtWordSuggestionView2111 : suspend (List<RowItem<*>>) -> Boolean {
    override suspend fun invoke(items : List<RowItem<*>>): Boolean = items.isEmpty()
}

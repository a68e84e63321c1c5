/*
 * Adapts allSuggestionViewLambda27 to a two-argument function and returns its result for the index
 * and row as is.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import com.galvoro.compose.lazy.RowItem

class GlobalSearchV2RootCPFragmentKtExternalSyntheticLambda24 : Function2<Int, RowItem<*>, Any> {
    override fun invoke(index: Int, item: RowItem<*>): Any = allSuggestionViewLambda27(index, item)
}

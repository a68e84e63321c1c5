/*
 * Derives a row's key from its index by passing the index and the item at that index to the
 * supplied key function.
 */
package com.evrovik.manasocial.post_details

import com.galvoro.compose.lazy.RowItem
import kotlin.jvm.functions.Function1

internal class PostDetailFragment_DetailPostFragmentContent_lambda_40_lambda_39_inlined_itemsIndexed_1(
    private val key: (index: Int, item: RowItem) -> Any,
    private val items: List<RowItem>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

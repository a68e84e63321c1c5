/*
 * Reports each row's viewType as its content type, so rows of the same type can share reusable
 * compositions.
 */
package com.evrovik.manasocial.post_details

import com.galvoro.compose.lazy.RowItem
import kotlin.jvm.functions.Function1

internal class PostDetailFragment_DetailPostFragmentContent_lambda_40_lambda_39_inlined_itemsIndexed_2(
    private val items: List<RowItem>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return items[index].viewType
    }
}

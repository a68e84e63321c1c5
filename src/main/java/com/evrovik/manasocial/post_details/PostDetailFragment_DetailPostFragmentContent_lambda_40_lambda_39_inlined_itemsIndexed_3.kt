/*
 * Draws the row at an index by looking up its item and handing it to the render map.
 */
package com.evrovik.manasocial.post_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.galvoro.compose.lazy.ItemRenderMap
import com.galvoro.compose.lazy.RowItem
import kotlin.Unit
import kotlin.jvm.functions.Function4

internal class PostDetailFragment_DetailPostFragmentContent_lambda_40_lambda_39_inlined_itemsIndexed_3(
    private val items: List<RowItem>,
    private val itemRenderMap: ItemRenderMap,
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int,
    ) {
        val item = items[index]
        // No sections are passed, so the list index doubles as indexInSections; for index 3,
        // items[3] is drawn with indexInSections 3.
        itemRenderMap.run(composer, scope, sections = null, indexInSections = index, item)
    }
}

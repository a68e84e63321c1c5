/*
 * Renders one lazy-list item by index. It looks up the row item and passes it to the render map's
 * current value, and it skips the work when the composer allows.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.galvoro.compose.lazy.ItemRenderMap
import com.galvoro.compose.lazy.RowItem

class IndexedRowItemContent<T>(
    private val items: List<RowItem<T>>,
    private val itemRenderMap: MutableState<ItemRenderMap<T>>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
            scope: LazyItemScope,
            index: Int,
            composer: Composer,
            changed: Int) {
        var changed: Int = changed
        // If the caller has not set the bits under mask 6, it sets 4 when the scope changed, else
        // 2.
        if ((changed and 6 == 0)) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 48 == 0)) {
            changed = changed or (if (composer.changed(index)) 32 else 16)
        }
        // The item is skipped only when changed masked by 147 equals 146, e.g. 128 from the caller
        // with both checks unchanged gives 128|2|16 = 146.
        if ((changed and 147 != 146 || !composer.skipping)) {
            val itemRowItem: RowItem<T> = this.items.get(index)
            composer.startReplaceGroup(-2137939928)
            this.itemRenderMap.value.run(composer, scope, null, index, itemRowItem)
            composer.endReplaceGroup()
        }
        else {
            composer.skipToGroupEnd()
        }
    }
}

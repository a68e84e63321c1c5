/*
 * Draws one lazy grid cell: invoke takes the row item at the given index from the captured list
 * and passes it, with the scope, to the ItemRenderMap held in the MutableState, which is read
 * afresh on each call.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabmarketplace

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.galvoro.compose.lazy.ItemRenderMap
import com.galvoro.compose.lazy.RowItem

private class IndexedItemLambda(
    private val items: List<RowItem<*>>,
    private val itemRenderMap: MutableState<ItemRenderMap<LazyGridItemScope>>
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Mark scope and index as changed or unchanged unless the caller already did.
        val scopeFlags = if (changed and 0b0110 == 0)
            changed or (if (composer.changed(scope)) 0b0100 else 0b0010) else changed
        val dirty = if (changed and 0b110000 == 0)
            scopeFlags or (if (composer.changed(index)) 0b100000 else 0b010000) else scopeFlags
        // Skips only if the masked bits equal 0b1001_0010 while the composer is skipping: scope
        // and index both unchanged, plus 0b1000_0000 from the caller, which this method never sets
        // itself; with changed = 0 and nothing changed, dirty is 0b0001_0010 and the body runs.
        if (dirty and 0b1001_0011 == 0b1001_0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1229287273,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:498)"
                )
            }
            // An index outside the captured list throws.
            val item: RowItem<*> = items[index]
            composer.startReplaceGroup(-1591481346)
            itemRenderMap.value.run(composer, null, null, index, item, scope)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

/*
 * Renders one word-suggestion row by fetching items[index] and handing it, with the composer, item
 * scope and index, to the ItemRenderMap held in itemRenderMap. The map is read from the state on
 * each call, so replacing it changes how later rows render. Dirty bits derived from changed and
 * from the composer decide whether the row is skipped.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.galvoro.compose.lazy.ItemRenderMap
import com.galvoro.compose.lazy.RowItem

class GlobalSearchV2RootCPFragmentKtWordSuggestionViewLambda48ItemsIndexedDefault3(
    val items: List<RowItem<*>>,
    val itemRenderMap: MutableState<ItemRenderMap>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Skip the item when neither the scope nor the index changed
        var dirty = changed
        // The scope bits are 0 here, so the composer compares scope with its stored value and the
        // result is 4 when it differs and 2 when it matches.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The index follows the same pattern, giving 32 when it changed and 16 when it did not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The masked value equals 146 only when bits 0x02, 0x10 and 0x80 are set and 0x01 is
        // clear, for example changed 0x80 with both arguments unchanged gives 146, and then the
        // row is skipped if the composer allows skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1091073711, dirty, -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)")
            }
            val item = items[index]
            composer.startReplaceGroup(-1808534297)
            // The render receives null in its third argument and the row's original index.
            itemRenderMap.value.run(composer, scope, null, index, item)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

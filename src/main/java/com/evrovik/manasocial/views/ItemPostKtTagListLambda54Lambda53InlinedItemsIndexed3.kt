/*
 * Composes one entry per list position: it reads the topic at the index, remembers a click handler
 * bound to that topic, and calls ItemTagPost with the topic's name.
 */
package com.evrovik.manasocial.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evrovik.entities.manasocial.SocialTopic

class ItemPostKtTagListLambda54Lambda53InlinedItemsIndexed3(val items: List<SocialTopic>, val onClick: Function1<SocialTopic, Unit>): Function4<LazyItemScope, Int, Composer, Int, Unit> {
    operator override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) { 
        // Change flags for the item scope and the index
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Example: with changed = 128 and both scope and index unchanged, dirty = 128 or 2 or 16 =
        // 146. Since 146 and 0x93 = 146, the body is skipped while the composer is skipping. If
        // the index changed, 32 replaces 16, giving 162 and 0x93 = 130, so the body runs.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)")
            }
            val it = items.get(index)
            composer.startReplaceGroup(724634507)
            // A null topic name is passed as empty text.
            val name = it.name ?: ""
            composer.startReplaceGroup(1547398364)
            // The handler is rebuilt only when onClick or the topic instance changes; otherwise
            // recomposition reuses the stored one.
            val invalid = composer.changed(onClick) or composer.changedInstance(it)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = ItemPostKtTagList3_1_3_1_1(onClick, it)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClickItem = remembered as Function0<Unit>
            composer.endReplaceGroup()
            ItemTagPost(name, null, onClickItem, composer, 0, 2)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

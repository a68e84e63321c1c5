/*
 * Draws one entry of a lazy list: Compose passes the item scope and index, the index selects an
 * entry from items, and that entry is shown with ItemRowCardContent at 220dp wide. Its modifier is
 * built by ItemArticleClickWithDelayFactory from 300L, onClickUri and the entry.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import android.net.Uri
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal class ItemArticleItemContent(
    val items: List<ItemTabHomeData>,
    val onClickUri: (Uri?) -> Unit
) : Lambda<Unit>(4), kotlin.jvm.functions.Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int): Unit {
        var dirty = changed
        // When the caller left the scope bits (mask 6) unset, ask the composer: 4 means scope
        // changed, 2 means unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Same for index in mask 0x30: 32 means changed, 16 unchanged, e.g. changed 0 with both
        // unchanged gives dirty 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when neither scope nor index changed.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
            }
            // index must be below items.size, otherwise items[index] throws.
            val item = items[index];
            composer.startReplaceGroup(1900593115)
            val modifierItemContentInner = (Modifier.width(220.dp).composed(factory = ItemArticleClickWithDelayFactory(300L, onClickUri, item)));
            ItemRowCardContent(item.image, item.name, item.subName, modifierItemContentInner, composer, 0, 0);
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

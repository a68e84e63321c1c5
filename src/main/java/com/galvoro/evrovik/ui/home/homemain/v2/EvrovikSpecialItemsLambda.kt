/*
 * Draws one lazy list row: it takes the item at the given index and shows it as a 220 dp wide
 * card. Tapping the card passes the item's uri to onClickUri, and a tap within 300 ms of the
 * previous one is dropped.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

class EvrovikSpecialItemsLambda(
    private val items: List<ItemTabHomeData>,
    private val onClickUri: (String) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // An index outside the bounds of items throws here.
        val data = items.get(index)

        composer.startReplaceGroup(-1973390119)
        ItemRowCardContent(
            data.image,
            data.name,
            data.subName,
            Modifier
                .width(220.dp)
                .composed {
                    // composed gives each card its own remembered last-click time, so the 300 ms
                    // window applies to each card separately.
                    EvrovikSpecialClickModifier(300L, onClickUri, data).invoke(this, currentComposer, 0)
                },
            composer,
            0,
            0
        )
        composer.endReplaceGroup()
    }
}

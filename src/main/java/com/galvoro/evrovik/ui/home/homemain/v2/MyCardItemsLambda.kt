/*
 * Draws one lazy list row: it takes the item at the index and shows it as a 220 dp wide card.
 * Tapping the card sends the item's uri to onClickUri, and a repeat tap within 300 ms is ignored.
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

class MyCardItemsLambda(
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
        val data = items.get(index)

        composer.startReplaceGroup(847199115)
        ItemRowCardContent(
            data.image,
            data.name,
            data.subName,
            Modifier
                .width(220.dp)
                .composed {
                    // composed keeps a separate remembered last-click time for each card, so one
                    // card's taps never block another's.
                    MyCardClickModifier(300L, onClickUri, data).invoke(this, currentComposer, 0)
                },
            composer,
            0,
            0
        )
        composer.endReplaceGroup()
    }
}

/*
 * Renders one row of a lazy list: it fetches the item by index and shows it with 4 dp top padding,
 * a fixed 32 dp height and the click behaviour that TrustedDrClickWithDelay builds from a 300 ms
 * delay.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

internal class TrustedDrItemContent(
    private val items: List<ItemTabHomeData>,
    private val onClickUri: (uri: String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws.
        val item = items[index]
        ItemRowTrustedDrContent(
            item = item,
            modifier = Modifier
                .padding(top = 4.dp)
                .height(32.dp)
                .composed(
                    factory = TrustedDrClickWithDelay(
                        delay = 300,
                        onClickUri = onClickUri,
                        item = item,
                    )
                )
        )
    }
}

/*
 * Renders one clinic card at a lazy-list index: a 220 dp wide card from the item's image, name and
 * subName, made tappable with a 300 ms debounced uri callback.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

class ClinicItemContent(
    private val items: List<ItemTabHomeData>,
    private val onClickUri: (String) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke(idx: Int) {
        // Throws IndexOutOfBoundsException if idx is outside items.
        val item = items[idx]
        val modifier = Modifier
            .width(220.dp)
            .composed {
                ClinicClickWithDelay(
                    300L,
                    onClickUri,
                    item
                ).invoke(this)
            }
        ItemRowCardContent(
            item.image,
            item.name,
            item.subName,
            modifier
        )
    }
}

/*
 * Renders one cell of a lazy services grid: it looks up the item by index, tags it with its uri,
 * pads it by the parent's top margin and attaches a 300 ms debounced click that reports the item's
 * uri.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.galvoro.compose.common.customTag

internal class ItemServiceGridItem(
    private val items: List<ItemTabHomeData>,
    private val parentItem: TabHomeData,
    private val onClickUri: (uri: String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // An index outside items throws.
        val item = items[index]
        ItemAllServicesContent(
            itemHomeData = item,
            modifier = Modifier
                .customTag("btn_service", item.uri)
                .padding(top = parentItem.margin.top)
                .composed(
                    factory = {
                        ItemServiceClickableModifier(
                            delay = 300,
                            onClickUri = onClickUri,
                            item = item,
                        )(this)
                    }
                )
        )
    }
}

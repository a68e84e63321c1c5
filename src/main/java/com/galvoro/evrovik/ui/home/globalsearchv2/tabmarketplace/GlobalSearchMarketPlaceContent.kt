/*
 * Holds the marketplace search tab's UI state source and its sort and product click callbacks,
 * plus a lazy-list item that draws a loading row of two shimmer cards.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabmarketplace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.evrovik.ui.home.globalsearchv2.view.ItemShimmerProductList

/**
 * Both callbacks default to lambdas that do nothing.
 */
class GlobalSearchMarketPlaceContent(
    internal val viewModel: IGlobalSearchTabMarketPlaceUIState,
    internal val onClickChangeSort: () -> Unit = {},
    internal val onClickProduct: (product: ShopProduct) -> Unit = {},
)

// Placeholder row of two shimmer product cards shown while the list loads.
internal val shimmerProductRowItem: @Composable LazyItemScope.(index: Int) -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Equal weights split the width left after padding and gap: a 360dp row leaves 320dp, so
        // each card gets 160dp.
        ItemShimmerProductList(Modifier.weight(1f))
        ItemShimmerProductList(Modifier.weight(1f))
    }
}

/*
 * Shows loyalty-membership rows in a scrolling Compose list, picking for each row a composable by
 * its view type and casting its display object to the type that composable needs. The banner
 * component is passed in ready-made, while service and FAQ rows build fresh components on each
 * composition and receive the go or link callback. Rows with any other view type draw nothing.
 */
package com.galvoro.evrovik.ui.loyalty.membership

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.core.ui.adapter.RowContainer

/**
 * Both callbacks default to no-ops, so callers pass only those their rows use.
 */
class MembershipContent(
    val items: List<RowContainer<*, *>>,
    val onGoClick: (ItemLoyaltyServiceCP) -> Unit = {},
    val onLinkClick: (ItemLoyaltyServiceCP) -> Unit = {},
    val bannerLoyaltyCP: BannerLoyaltyCP
) : BaseCPDataUI(0) {
    @Composable
    override fun Compose() {
        // Remembered state keeps the scroll position across recompositions.
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.padding(horizontal = 16.dp),
            state = listState
        ) {
            items(count = items.size) {
                val item = items.get(it)
                // Row view types: 1 banner, 2 header, 3 earn-point services, 4 FAQ, 24 spacing
                when (item.viewType) {
                    1 -> {
                        bannerLoyaltyCP()
                    }

                    2 -> {
                        // The cast is unchecked, so a mismatched display object fails only when
                        // this row composes.
                        AppTextSemiBold17(text = item.displayObject as String)
                    }

                    3 -> {
                        ListEarnPointServicesCP(
                            item.displayObject as List<ItemLoyaltyServiceCP>,
                            onGoClick
                        )()
                    }

                    4 -> {
                        LoyaltyFAQCP(
                            item.displayObject as List<ItemLoyaltyServiceCP>,
                            onLinkClick
                        )()
                    }

                    24 -> {
                        // The display object is a dp count: 8 gives an 8.dp square, since size
                        // sets both width and height.
                        Spacer(modifier = Modifier.size((item.displayObject as Int).dp))
                    }
                }

            }

        }
    }
}

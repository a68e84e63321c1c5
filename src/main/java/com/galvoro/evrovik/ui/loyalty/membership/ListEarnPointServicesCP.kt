/*
 * Shows loyalty service items stacked inside a single white card with a shadow and rounded
 * corners, with a gray divider between neighbouring items. Before each item is drawn, it receives
 * this list's shared click callback, so a tap on any row goes to onGoClick with that row's item.
 */
package com.galvoro.evrovik.ui.loyalty.membership

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.cardShadow
import com.galvoro.evrovik.R

data class ListEarnPointServicesCP(
    val items: List<ItemLoyaltyServiceCP>,
    val onGoClick: (ItemLoyaltyServiceCP) -> Unit = {}
): BaseCPDataUI(0) {
    @Composable
    override fun Compose() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .cardShadow()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                items.forEachIndexed { index, item ->
                    item.onItemClick = onGoClick
                    item()
                    // Dividers go only between items. Three items give dividers after indices 0
                    // and 1, and one item or an empty list gives none.
                    if (index < items.lastIndex) {
                        HorizontalDivider(
                            color = colorResource(id = R.color.gray_dee5eb)
                        )
                    }
                }
            }
        }
    }
}

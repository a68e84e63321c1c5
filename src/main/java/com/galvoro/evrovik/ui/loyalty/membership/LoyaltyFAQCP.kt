/*
 * Draws a list of ItemLoyaltyServiceCP rows inside one white card with rounded corners and a
 * shadow, with gray dividers between neighbouring rows. LoyaltyFAQCP holds the rows and one click
 * callback. While composing, it assigns that callback to each row's onItemClick and then invokes
 * the row to draw it.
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

data class LoyaltyFAQCP(
    val items: List<ItemLoyaltyServiceCP>,
    val onLinkClick: (ItemLoyaltyServiceCP) -> Unit = {}
) : BaseCPDataUI(0) {

    @Composable
    override fun Compose() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Shadow comes before clip so it is not cut off. Background follows clip so the white
            // fills the rounded shape. Padding comes last, insetting the rows.
            Column(
                modifier = Modifier.cardShadow()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                items.forEachIndexed { index, item ->
                    item.apply {
                        // Writes onto the item object itself, so the item keeps this callback
                        // after drawing.
                        onItemClick = onLinkClick
                    }.invoke()

                    // Dividers appear only between rows. With three items, indices 0 and 1 get one
                    // and index 2 none. An empty list draws an empty card.
                    if (index < items.lastIndex) {
                        HorizontalDivider(color = colorResource(R.color.gray_dee5eb))
                    }
                }
            }
        }
    }
}

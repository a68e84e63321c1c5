/*
 * A composable that draws one loading placeholder row: two ItemShimmerOurNetwork shimmers side by
 * side, which mimics a two-column row. Its LazyItemScope receiver means it can be called only from
 * inside a lazy list item.
 */
package com.evrovik.manasocial.our_networks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evrovik.manasocial.views.ItemShimmerOurNetwork

@Composable
internal fun LazyItemScope.OurNetworkContentLambda4(
    index: Int,
) {
    // Each weighted child gets half of the width left after padding and the gap. On a 360dp-wide
    // screen this is 360 - 32 - 8 = 320, so each shimmer is 160dp wide.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Both shimmers use weight 1f. Changing one of the weights would make the two placeholder
        // cards unequal in width.
        ItemShimmerOurNetwork(
            modifier = Modifier
                .weight(1f),
        )

        ItemShimmerOurNetwork(
            modifier = Modifier
                .weight(1f),
        )
    }
}

/*
 * Adapts a list of activities into a lazy-grid item renderer. The grid calls it with an item's
 * index, and it draws that activity's title and image, passing the activity's originalData to
 * onClick when tapped.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class OtherActivitiesItemContent(
    private val itemActivities: List<WMOtherActivity>,
    private val onClick: (Any?) -> Unit
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        val item = itemActivities[index]
        // The index must lie inside itemActivities. Keying remember on onClick and item rebuilds
        // the click lambda only when either one changes.
        ItemWMActivity(
            title = item.title,
            imageUrl = item.imageUrl,
            imageRes = item.imageRes,
            onClick = remember(
                onClick,
                item,
            ) { { onClick(item.originalData) } }
        )
    }
}

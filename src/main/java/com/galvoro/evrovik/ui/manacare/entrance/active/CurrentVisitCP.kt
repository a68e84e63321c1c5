/*
 * Shows the current-visit section: a header over the visit items, stacked one above another and
 * wrapped in an animated show and hide. When the item list is empty, the whole section shrinks and
 * fades out, and it expands back in once items are present. CurrentVisitCP holds only the item
 * list as data for BaseCPDataUI, and its Compose override draws it. Each item draws its own
 * content when it is called, while this class supplies only the title, the outer padding and the
 * gaps between items.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvoro.compose.BaseCPDataUI
import com.galvoro.compose.common.AppTextSemiBold17
import com.galvoro.evrovik.R

/**
 * Plain Float in dp units, converted with .dp where used: 24f becomes 24.dp of bottom padding.
 * (From CurrentVisitCPKt.kt, whose previews name item classes of another version and stay out.)
 */
val CURRENT_VISIT_PADDING_BOTTOM = 24f

data class CurrentVisitCP(
    val items: List<ItemVisitCP>,
) : BaseCPDataUI() {
    @Composable
    override fun Compose() {
        // Visibility depends only on whether the list is empty, so an empty list hides the title
        // as well and the header never appears without entries below it.
        AnimatedVisibility(
            visible = items.isNotEmpty(),
            enter = expandVertically(),
            exit = shrinkVertically() + fadeOut(targetAlpha = 0f)
        ) {
            // animateContentSize smooths height changes when the number of items changes while the
            // section stays visible.
            Box(modifier = Modifier.animateContentSize(), contentAlignment = Alignment.TopStart) {
                // Horizontal padding is 16dp on each side, with 24dp on top and
                // CURRENT_VISIT_PADDING_BOTTOM below, which is also 24dp.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                        .padding(
                            top = 24.dp,
                            bottom = CURRENT_VISIT_PADDING_BOTTOM.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    AppTextSemiBold17(
                        text = stringResource(id = R.string.current_visit)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    items.forEachIndexed { index, itemVisitCP ->
                        itemVisitCP()
                        // A gap goes only between items. With three items, indices 0 and 1 each
                        // get 8dp after them and index 2 (lastIndex) gets none, which adds 16dp in
                        // total.
                        if (index != items.lastIndex) {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
        }
    }
}

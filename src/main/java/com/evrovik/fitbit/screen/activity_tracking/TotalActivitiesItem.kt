/*
 * Wraps the total-activities section as a lazy-list item that shows a header above the values for
 * the selected activities.
 */
package com.evrovik.fitbit.screen.activity_tracking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.evrovik.fitbit.model.TotalActivitiesSelected

class TotalActivitiesItem(
    private val totalActivitiesSelected: TotalActivitiesSelected,
) {
    /**
     * The header has no bottom padding and the value view has 16dp padding on every side, so
     * together they make one white block.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Total activities header view
        ItemHeaderActivityTracking(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 16.dp,
                top = 24.dp,
                end = 16.dp))

        // Total activities value view
        TotalActivityTrackingValue(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
            totalActivitiesSelected)
    }
}

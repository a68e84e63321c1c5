/*
 * Emits the starting-point row at full width for one VitalGoalInfo when called with a
 * LazyItemScope. The date click is wrapped in a no-argument lambda that supplies startPoint, so
 * the callback receives the same goal the row shows.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class WeightGoalStartPointItem(
    private val fragment: DAVitalGoalsFragment, private val startPoint: VitalGoalInfo,
    private val clickStartPointDate: (VitalGoalInfo) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        StartingPointContent(
            fragment, Modifier.fillMaxWidth(), startPoint,
            clickDate = {
                clickStartPointDate(startPoint)
            }
        )
    }
}

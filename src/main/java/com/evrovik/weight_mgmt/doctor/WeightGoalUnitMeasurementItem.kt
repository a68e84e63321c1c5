/*
 * Emits the unit-of-measurement row at full width when called with a LazyItemScope, handing the
 * fragment and the given UnitMeasurement to UnitMeasurementContent.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galvoro.units_of_measurement.UnitMeasurement

class WeightGoalUnitMeasurementItem(private val fragment: DAVitalGoalsFragment, private val unitMeasurement: UnitMeasurement) {
    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        // Background comes before padding in the modifier chain, so the white fill also covers the
        // 16dp horizontal and 12dp vertical padding.
        UnitMeasurementContent(
            fragment,
            Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(16.dp, 12.dp), unitMeasurement)
    }
}

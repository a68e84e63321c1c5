/*
 * Placement block that asks the Measurer to position the measurables from the solution computed by
 * the preceding performMeasure, so it depends on that measure having run first.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}

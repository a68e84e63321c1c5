/*
 * Placement callback that, when run, has the measurer lay out and place the stored measurables
 * within the given placement scope.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class ConstraintPlacementBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}

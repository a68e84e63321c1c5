/*
 * Passed where a placement lambda is expected, it has the Measurer position the stored measurables
 * by calling performLayout on the given placement scope.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintPlacementAlt(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}

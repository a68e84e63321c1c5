/*
 * Placement lambda in which the ConstraintLayout Measurer positions the given measurables in the
 * placement scope, using its performLayout extension.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}

/*
 * Placement callback that lets a ConstraintLayout Measurer position the given measurables by
 * running performLayout with the received placement scope as receiver.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}

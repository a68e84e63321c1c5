package com.galvoro.compose.views.doctor

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Placement step of the work experience ConstraintLayout: lets the measurer place
 * the measured children.
 */
class ItemWorkExperiencesConstraintPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Positions come from the measurer's last measurement, so this must be the same measurer
        // that measured these measurables.
        with(measurer) { scope.performLayout(measurables) }
    }
}

/*
 * The placement step for a constraint layout runs the Measurer's performLayout over the
 * measurables inside the placement scope, using state left by the preceding performMeasure call.
 */
package co.galvoro.anura.screens

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(
        placementScope: Placeable.PlacementScope
    ) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}

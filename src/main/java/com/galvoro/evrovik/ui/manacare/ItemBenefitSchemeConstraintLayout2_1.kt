/*
 * Placement callback that lays out the given measurables through the measurer, using the placement
 * scope it is handed.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ItemBenefitSchemeConstraintLayout2__1(
    val measurer: Measurer,
    val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is a PlacementScope extension declared inside Measurer, so it is only
        // reachable within with(measurer).
        with(measurer) {
            placementScope.performLayout(measurables)
        }
    }
}

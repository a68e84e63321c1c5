/*
 * Places the children by having the Measurer lay out the measurables at the positions from its
 * latest measure pass.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class TooltipPlacement(
    val measurer: Measurer,
    val measurables: List<Measurable>
): Placeable.PlacementScope.() -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}

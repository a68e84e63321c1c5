package com.evrovik.manasocial.profile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Placement block of the TabIndicator ConstraintLayout.
 * Lays out the measured children through [measurer].
 */
internal class TabIndicatorPlacement(
    val measurer: Measurer,
    val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Positions come from measurer's state, so these measurables must have been measured
        // through it first.
        with(measurer) { placementScope.performLayout(measurables) }
    }
}

/*
 * Wraps a Measurer as a placement function: when invoked in a PlacementScope, it has the measurer
 * lay out the stored measurables.
 */
package com.evrovik.fitbit.screen.activity_tracking

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ItemDetailActivityTrackingPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}

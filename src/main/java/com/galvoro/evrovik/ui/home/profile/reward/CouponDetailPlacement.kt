/*
 * A placement lambda that positions the given measurables at the spots the measurer computed. It
 * relies on the measurer having already measured these same children.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Measurable

internal class CouponDetailPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope)->Unit {
    override operator fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables)
        }
    }
}

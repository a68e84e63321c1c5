/*
 * Placement lambda for a ConstraintLayout: run inside a placement scope, it has the measurer place
 * the given measurables from the layout it has computed.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class CouponPlacement(private val measurer: Measurer, private val measurables: List<Measurable>) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables)
        }
    }
}

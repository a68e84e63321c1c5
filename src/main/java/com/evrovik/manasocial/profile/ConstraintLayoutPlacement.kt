/*
 * Runs the ConstraintLayout Measurer's performLayout on a fixed list of measurables inside a
 * placement scope, so it can serve wherever a placement lambda is expected.
 */
package com.evrovik.manasocial.profile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

@Suppress("FunctionNaming")
class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}

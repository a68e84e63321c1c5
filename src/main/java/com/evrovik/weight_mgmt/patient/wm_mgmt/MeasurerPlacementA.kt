/*
 * Lays out the given measurables by calling the measurer's performLayout in a placement scope, so
 * an instance can serve as a placement function.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class MeasurerPlacementA(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}

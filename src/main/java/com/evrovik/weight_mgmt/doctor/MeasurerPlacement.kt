/*
 * Adapts a Measurer into a PlacementScope callback, so invoking it lays out the stored measurables
 * through performLayout.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class MeasurerPlacement(private val measurer: Measurer,
                                 private val measurables: List<Measurable>) :
    Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}

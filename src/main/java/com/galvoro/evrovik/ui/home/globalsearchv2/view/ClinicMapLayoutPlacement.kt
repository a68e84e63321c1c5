package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Placement block of the clinic map item's ConstraintLayout: places the measured children.
 */
class ClinicMapLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * Runs placement with the same measurer and measurables the measure pass just solved, so
     * positions match the measured sizes.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}

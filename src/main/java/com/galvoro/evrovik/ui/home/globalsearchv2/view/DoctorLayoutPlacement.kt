/*
 * Places the doctor item's children by handing the measurables to the ConstraintLayout measurer,
 * which uses positions solved in the earlier measure pass.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class DoctorLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // This must run after `performMeasure` on the same measurer, or no solved positions exist
        // yet.
        with(measurer) { scope.performLayout(measurables) }
    }
}

/*
 * Measures ConstraintLayout children by passing them to the Measurer with the inline-DSL
 * constraint set, then places them through a placement block. Reading the two shared states ties
 * this measurement to content recompositions and to remeasure requests.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutMeasurePolicy(
    val contentTracker: MutableState<Unit>,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        contentTracker.value // Invalidate/recompose measure() after content recompositions
        // The size comes from the Measurer, given the incoming constraints, the layout direction
        // and the optimization level.
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
        // Read so that a remeasure request invalidates this measurement
        remeasureRequesterState.value
        // The placement block gets the same measurer and measurables, so placement works from the
        // measurement just done.
        return layout(size.width, size.height, placementBlock = ConstraintLayoutPlacement(measurer, measurables))
    }
}

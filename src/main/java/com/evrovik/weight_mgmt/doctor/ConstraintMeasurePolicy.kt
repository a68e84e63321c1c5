/*
 * Measures and places the children of a constraint layout. Each measure pass gives sizing to the
 * Measurer with the inline constraint set, then places the children through PerformLayoutAction
 * using the same Measurer. Reading the two shared states during the pass ties it to their changes.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

private class ConstraintMeasurePolicy(
    val contentTracker: MutableState<Unit>,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: kotlin.Int,
    val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the states subscribes this measurement to their changes
        contentTracker.value
        // Measuring has to come before the layout block below, because that block asks this same
        // Measurer to place the measurables.
        val layoutSize = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        // Reading the remeasure flag here makes each toggle of it run this measurement again.
        remeasureRequesterState.value
        val performMeasureValue = layoutSize
        return layout(performMeasureValue.width, performMeasureValue.height) {
            PerformLayoutAction(measurer = measurer, measurables = measurables).invoke(this)
        }
    }
}

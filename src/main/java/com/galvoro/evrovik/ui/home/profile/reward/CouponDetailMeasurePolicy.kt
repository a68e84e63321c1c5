/*
 * Measures the children through the measurer with the inline-DSL constraint set, then places them
 * in a layout of the computed size. Both mutable states are read during measure, so a change to
 * either one triggers a new measurement.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class CouponDetailMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Read only to subscribe to it, because its value is always Unit.
        contentTracker.value
        val (width, height) = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        // Read so that flipping this flag forces another measure pass.
        remeasureRequesterState.value
        return layout(width, height) {
            with(measurer) {
                performLayout(measurables)
            }
        }
    }
}

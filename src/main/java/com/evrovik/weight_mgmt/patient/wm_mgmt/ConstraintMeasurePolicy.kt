package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * A [MeasurePolicy] that drives constraint-based layout resolution.
 * On every measurement pass:
 * 1. Reads contentTracker.value so that a change of the content state
 *    triggers a new measurement.
 * 2. Delegates to [Measurer.performMeasure] to solve all constraints and
 *    determine the layout size, then reads remeasureRequesterState.value.
 * 3. Issues a single parent layout() pass that places all children at their
 *    computed positions by calling [Measurer.performLayout].
 */
class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // This read is only for its side effect. It registers the state read in this measure pass,
        // so writing contentTracker triggers a new measurement.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // This is read after solving, so a write to remeasureRequesterState forces another measure
        // pass.
        remeasureRequesterState.value
        // The layout takes the solved size. Children are placed at the positions the measurer
        // computed.
        return layout(size.width, size.height) {
            with(measurer) { performLayout(measurables) }
        }
    }

}

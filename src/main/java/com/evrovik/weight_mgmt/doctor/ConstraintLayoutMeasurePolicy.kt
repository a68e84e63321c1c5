/*
 * Measure policy for the ConstraintLayout. It hands sizing of all children to the Measurer, using
 * the inline constraint set and the optimization level. It then reports the resulting size and
 * gives placement to ConstraintLayoutPlacement over the same measurables.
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

internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading subscribes this measure pass to the tracker, so a write from
        // ConstraintLayoutContent forces the policy to run again.
        contentTracker.value // state read only, value unused
        val layoutSize = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        }
        // This subscribes to the flag that ConstraintLayoutRemeasure flips, so a helper change can
        // request another measure without new content.
        remeasureRequesterState.value // state read only, value unused
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ConstraintLayoutPlacement(measurer, measurables)
        )
    }
}

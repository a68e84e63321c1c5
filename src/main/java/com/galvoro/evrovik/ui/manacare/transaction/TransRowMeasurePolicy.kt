/*
 * Measures and places the ConstraintLayout children through the Measurer, using the inline
 * constraint set and optimization level, and sizes the layout to what it reports. Two state reads
 * register this pass with Compose, so it runs again when the content or a remeasure request
 * changes.
 */
package com.galvoro.evrovik.ui.manacare.transaction

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class TransRowMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the state ties this measure pass to content changes
        contentTracker.value
        val layoutSize = with(measurer) {
            performMeasure(
                constraints = constraints,
                layoutDirection = layoutDirection,
                constraintSet = constraintSet,
                measurables = measurables,
                optimizationLevel = optimizationLevel
            )
        }
        // This is read after performMeasure, so a write to it forces another measure pass.
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) {
                performLayout(measurables)
            }
        }
    }
}

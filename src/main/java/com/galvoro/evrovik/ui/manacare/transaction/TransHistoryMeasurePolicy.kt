/*
 * Measure policy that hands sizing to the Measurer with the inline constraint set and optimization
 * level, reports that size, and places the children through the same measurer. Reading the tracker
 * and remeasure states registers them, so a write from recomposition or a remeasure request
 * triggers a new measure.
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

class TransHistoryMeasurePolicy(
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
        // Reading these states ties the measurement to their changes.
        contentTracker.value
        // performMeasure must run before layout, because performLayout places the children
        // measured here.
        val ret =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        remeasureRequesterState.value
        return layout(
            ret.width,
            ret.height
        ) { with(measurer) { performLayout(measurables) } }
    }
}

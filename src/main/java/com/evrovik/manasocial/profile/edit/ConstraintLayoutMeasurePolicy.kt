/*
 * Measures and places the layout's children through the ConstraintLayout Measurer, using the
 * inline constraint set and optimization level. It reads contentTracker and
 * remeasureRequesterState inside measure, so a write to either state can invalidate this
 * measurement.
 */
package com.evrovik.manasocial.profile.edit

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
    val remeasureRequesterState: MutableState<Boolean>
): MeasurePolicy  {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // This bare read subscribes measurement to content recompositions.
        contentTracker.value
        val (width, height) = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // This bare read subscribes measurement to ConstraintRemeasureAction toggles.
        remeasureRequesterState.value
        return layout(width, height) {
            // Placement is delegated to the same measurer that produced the width and height.
            with(measurer) { performLayout(measurables) }
        }
    }

}

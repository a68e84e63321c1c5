/*
 * Measures the constraint-layout container. Each pass reads the content tracker and the remeasure
 * flag, so a change to either schedules a new measurement. The measurer resolves the constraint
 * set against the incoming constraints, and the layout it reports has the resulting size, with
 * placement delegated back to that same measurer.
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

class EditLanguagesContentLayout2(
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
        // Reads subscribe this measurement to content and remeasure requests.
        contentTracker.value
        // The returned size is destructured into the container's width and height.
        // optimizationLevel is passed through unchanged.
        val (w, h) = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel,
        )
        remeasureRequesterState.value
        return layout(
            width = w,
            height = h,
            placementBlock = EditLanguagesContentLayout2Placement(
                measurer,
                measurables,
            ),
        )
    }
}

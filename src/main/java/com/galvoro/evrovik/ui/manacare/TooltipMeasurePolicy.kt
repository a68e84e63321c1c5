/*
 * Measure policy that reads two trigger states, has the Measurer solve the constraint set against
 * the incoming constraints and layout direction, and reports the solved size. Placement is handed
 * to TooltipPlacement with the same measurer and measurables.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class TooltipMeasurePolicy(
    val contentTracker: MutableState<Unit>,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Boolean>,
): MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The state reads make measuring run again when either state changes.
        @Suppress("UNUSED_VARIABLE")
        val contentTracker = contentTracker.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
        @Suppress("UNUSED_VARIABLE")
        val remeasureRequester = remeasureRequesterState.value

        // Placement runs later in the layout phase and reuses this measurer, so children land
        // where this measure pass solved them.
        return layout(size.width, size.height, placementBlock = TooltipPlacement(measurer, measurables))
    }
}

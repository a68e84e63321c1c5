/*
 * Measures and places the same constraint layout. Measurer sizes the children against the inline
 * constraint set, then placement reuses the positions it computed. Reading two states inside
 * measure subscribes this pass to them, so writes to either one rerun measurement.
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

class ItemDataConstraintLayoutMeasure(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The value is unused; the read alone registers a snapshot dependency, so the content's
        // write to the tracker reruns this measure.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            optimizationLevel
        )
        // Read for the same reason: any write to this state requests a remeasure.
        remeasureRequesterState.value
        return layout(
            size.width,
            size.height
        ) {
            // Relies on the positions computed by performMeasure above, so it must run after it.
            measurer.performLayout(
                this,
                measurables
            )
        }
    }
}

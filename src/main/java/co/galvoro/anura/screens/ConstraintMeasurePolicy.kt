/*
 * Measures a constraint layout's children through the shared Measurer and returns a layout of the
 * computed size. Its placement step is a ConstraintPlacement over the same Measurer and
 * measurables.
 */
package co.galvoro.anura.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading contentTracker here subscribes the measure pass to it, so writes to that state
        // can trigger a remeasure.
        return contentTracker.value.let {
            val size = measurer.performMeasure(
                constraints,
                layoutDirection,
                this@ConstraintMeasurePolicy.constraintSet,
                measurables,
                this@ConstraintMeasurePolicy.optimizationLevel
            )
            // The value is discarded; the read only registers remeasureRequesterState as a measure
            // dependency.
            remeasureRequesterState.value
            layout(size.width, size.height, placementBlock = ConstraintPlacement(measurer, measurables))
        }
    }
}

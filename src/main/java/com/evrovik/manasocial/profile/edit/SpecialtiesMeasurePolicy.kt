/*
 * Measures a constraint layout by handing the incoming constraints, layout direction, constraint
 * set and measurables to the Measurer. It then reports a layout of the returned root size.
 * Placement is delegated to a SpecialtiesPlacementBlock built from the same measurer and
 * measurables, so placing reuses the results of this measure pass.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class SpecialtiesMeasurePolicy(
    val contentTracker: androidx.compose.runtime.MutableState<kotlin.Unit>,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: kotlin.Int,
    val remeasureRequesterState: androidx.compose.runtime.MutableState<kotlin.Boolean>,
        ) : androidx.compose.ui.layout.MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Read so that measuring is repeated when the content or a remeasure request changes
        contentTracker.value
        // The returned IntSize is the root size chosen by the measurer within the given
        // constraints, and its width and height become the layout's size.
        val rootSize: IntSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
        // This read is still inside measure, so each toggle made by SpecialtiesRemeasureAction
        // invalidates this measurement.
        remeasureRequesterState.value
        // A new placement block is created on each pass, so it always carries this pass's
        // measurables.
        return layout(rootSize.width, rootSize.height, placementBlock = SpecialtiesPlacementBlock(measurer, measurables))
    }
}

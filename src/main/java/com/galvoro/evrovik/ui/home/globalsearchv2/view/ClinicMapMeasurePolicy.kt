package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Measurement strategy for the inner ConstraintLayout
 */
class ClinicMapMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Int>,
) : MeasurePolicy {
    /**
     * Both state reads here only register observation; their values are discarded.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Reading the content tracker makes measurement re-run when the
        // content lambda of the ConstraintLayout recomposes.
        contentTracker.value

        // Hand the measurer the layout constraints and let it run
        // the constraint solver. This returns the size of the layout.
        val layoutSize = with(measurer) {
            // Must run before layout() below, because the placement block reads the positions this
            // solve computes.
            performMeasure(
                constraints = constraints,
                layoutDirection = layoutDirection,
                constraintSet = constraintSet,
                measurables = measurables,
                optimizationLevel = optimizationLevel,
            )
        }

        // Reading this state lets a write to it request a remeasure.
        remeasureRequesterState.value

        // Placement goes through ClinicMapLayoutPlacement, which reuses this measurer's solved
        // result for the same measurables.
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = ClinicMapLayoutPlacement(measurer, measurables),
        )
    }
}

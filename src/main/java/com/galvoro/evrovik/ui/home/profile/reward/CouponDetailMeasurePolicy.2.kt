package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class CouponDetailMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    /**
     * Both state reads below subscribe this measurement, so a content recomposition or a remeasure
     * request triggers a new pass.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Read to remeasure whenever the content is recomposed
        contentTracker.value
        // Solves the constraint set against the incoming constraints; the returned size becomes
        // this layout's width and height.
        val size = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        // Read to remeasure whenever a remeasure is requested
        remeasureRequesterState.value
        return layout(size.width, size.height, placementBlock = CouponDetailPlacement(measurer, measurables))
    }
}

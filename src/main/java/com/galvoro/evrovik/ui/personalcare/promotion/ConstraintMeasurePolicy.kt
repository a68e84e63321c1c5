/*
 * Measures and places the constraint layout's children through the shared Measurer. It reads
 * contentTracker before measuring and remeasureRequesterState after. A write to either state, from
 * ConstraintLayoutContent or RemeasureRequest, therefore invalidates this layout.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintMeasurePolicy(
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
        // Reading the states subscribes this measure pass to their changes.
        @Suppress("UNUSED_VARIABLE") val contentAccessed = contentTracker.value
        // The Measurer solves the constraint set against the incoming constraints and layout
        // direction, and returns the overall size.
        val size =
                measurer.performMeasure(
                        constraints,
                        layoutDirection,
                        constraintSet,
                        measurables,
                        optimizationLevel
                )

        @Suppress("UNUSED_VARIABLE") val remeasureRequessted = remeasureRequesterState.value

        // The layout takes the size just computed. performLayout then places each measurable at
        // the position the measure step produced, so it must follow performMeasure.
        return layout(size.width, size.height) { with(measurer) { performLayout(measurables) } }
    }
}

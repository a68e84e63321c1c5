/*
 * Measures and places the children of a constraint-based search result item in Compose. It hands
 * the incoming constraints, layout direction, constraint set and children to a Measurer, then
 * places them with ItemDoctorPlacer, which gets that same measurer. Two MutableState values are
 * read during measuring, so a change to either makes Compose measure again.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class GlobalSearchItemDoctorMeasurePolicy(
    val contentTracker: MutableState<*>,
    val measurer: Measurer,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // State reads so that changes trigger a new measure pass
        contentTracker.value
        // The size returned here is the overall size of the solved constraint layout, and it
        // becomes the width and height of the layout below.
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
        remeasureRequesterState.value
        // The placer is given the same measurer that was just used, so placement follows the
        // positions worked out in this measure pass.
        return layout(
            width = size.width,
            height = size.height,
            placementBlock = ItemDoctorPlacer(measurer, measurables)
        )
    }
}

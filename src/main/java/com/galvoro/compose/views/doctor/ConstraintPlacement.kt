/*
 * Wraps a ConstraintLayout Measurer and its measured children as a placement lambda, so placing
 * runs the measurer's performLayout on those children.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class ConstraintPlacement(private val measurer: Measurer, private val measurables: List<Measurable>) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}

/*
 * Wraps a constraint-layout measurer and its measured children as a placement callback that has
 * the measurer place them inside the given placement scope.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintPlacement(val measurer: Measurer,val measurables:List<Measurable>):Function1<Placeable.PlacementScope,Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        with(measurer) { p1.performLayout(measurables) }
    }
}

/*
 * Places the layout's children: invoke runs as a placement block and passes the held measurables
 * to the measurer's performLayout within the given placement scope.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class BottomLayoutActionConstraintLayoutMeasure(
    private val measurer: Measurer, private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}

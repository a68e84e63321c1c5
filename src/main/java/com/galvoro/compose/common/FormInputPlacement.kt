/*
 * A placement callback that places the given measurables by running the measurer's performLayout
 * within the supplied placement scope.
 */
package com.galvoro.compose.common

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class FormInputPlacement(private val measurer: Measurer, private val measurables: List<Measurable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout needs both the measurer and the placement scope as receivers, which is why
        // it is called inside with(measurer) on the placement scope.
        with(measurer) { placementScope.performLayout(measurables) }
    }
}

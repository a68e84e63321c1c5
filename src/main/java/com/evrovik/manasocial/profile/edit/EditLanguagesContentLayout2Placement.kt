/*
 * Places the children with the measurer's performLayout, using positions from the preceding
 * performMeasure, so it must be given that same pass's measurables.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class EditLanguagesContentLayout2Placement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}

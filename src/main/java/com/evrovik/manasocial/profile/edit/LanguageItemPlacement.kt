/*
 * Places already measured children by handing the placement scope to the measurer's layout pass.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class LanguageItemPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // The measurer must have measured these same measurables beforehand for positions to
        // exist.
        with(measurer) { scope.performLayout(measurables) }
    }
}

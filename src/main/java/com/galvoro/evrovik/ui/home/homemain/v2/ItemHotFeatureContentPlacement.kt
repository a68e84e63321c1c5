/*
 * Places the children by running the measurer's performLayout on the given measurables inside the
 * supplied placement scope.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ItemHotFeatureContentPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            scope.performLayout(measurables)
        }
    }

}

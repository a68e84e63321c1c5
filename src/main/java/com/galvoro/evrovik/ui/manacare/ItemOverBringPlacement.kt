/*
 * Placement lambda for the layout. Inside the given placement scope, it has the measurer position
 * the measurables using the results the measurer already holds.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ItemOverBringPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            scope.performLayout(measurables)
        }
    }
}

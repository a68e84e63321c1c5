/*
 * Runs placement for a constraint layout by passing the measurables to the measurer's
 * performLayout, which works from the measurer's earlier measurement.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.Measurer

internal class ItemDrSharedDataPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(measurer) { scope.performLayout(measurables) }
}

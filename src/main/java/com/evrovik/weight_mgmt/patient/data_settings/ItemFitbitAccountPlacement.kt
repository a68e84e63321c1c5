/*
 * Placement lambda that lets the measurer place the given measurables by running performLayout
 * inside the placement scope.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ItemFitbitAccountPlacement(
  private val measurer: Measurer,
  private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
  override fun invoke(scope: Placeable.PlacementScope) {
    measurer.run { scope.performLayout(measurables) }
  }
}

/*
 * Wraps a Measurer and its measurables as a placement callback that lays them out when the
 * callback is invoked.
 */
package com.evrovik.weight_mgmt.patient.meal

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class ConstraintLayoutPlacement(
  private val measurer: Measurer,
  private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
  override fun invoke(p0: Placeable.PlacementScope) {
    // with(measurer) brings the Measurer's performLayout extension into scope for the placement
    // scope.
    with(measurer) { p0.performLayout(measurables) }
  }
}

/*
 * Runs the placement step for the constrained row by handing the placement scope and measurables
 * to the measurer's layout.
 */
package com.galvoro.evrovik.ui.manacare

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class FieldRowPlacement(
  private val measurer: Measurer,
  private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
  override operator fun invoke(scope: Placeable.PlacementScope) {
    with(measurer) { scope.performLayout(measurables) }
  }
}

/*
 * Acts as the placement step of a constraint layout. When its children are placed, it passes the
 * placement scope to the measurer, which then lays out the captured measurables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

public class PlacementLayout(
  public val measurer: Measurer,
  public val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    public override fun invoke(scope: Placeable.PlacementScope): Unit {
        with(measurer) { scope.performLayout(measurables) };
    }
}

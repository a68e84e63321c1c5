/*
 * Wraps the placement step as a callable object: called with a placement scope, it has the
 * Measurer place the given measurables.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class PerformLayoutAction(
    val measurer: Measurer,
    val measurables: List<Measurable>
) {
    operator fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}

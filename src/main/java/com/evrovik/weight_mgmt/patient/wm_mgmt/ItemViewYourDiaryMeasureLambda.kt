/*
 * Wraps a placement step as a function object: when invoked within a placement scope, it has the
 * captured Measurer lay out the captured measurables.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ItemViewYourDiaryMeasureLambda(
    val measurer: Measurer,
    val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables)
        }
    }
}

/*
 * Placement block that passes the measurables to the measurer's performLayout, which places them
 * at the positions worked out while measuring, so it must run after that measure pass.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class WeightMgmtPlanMeasureLambda(private val measurer: Measurer, private val measurables:List<Measurable>) :
    Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }

}

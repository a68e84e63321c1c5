/*
 * Placement lambda that passes its measurables and the given placement scope to the
 * ConstraintLayout measurer's performLayout, which places each measurable.
 */
package com.evrovik.manasocial.profile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class CollapsedTopContentPlacement(val measurer: Measurer, val measurables: List<Measurable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(
            placementScope = placementScope,
            measurables = measurables
        )
    }
}

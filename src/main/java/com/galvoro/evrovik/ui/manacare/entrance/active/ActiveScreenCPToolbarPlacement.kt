/*
 * Placement callback that, when the layout places its children, has the Measurer position the
 * captured measurables within the supplied placement scope.
 */
package com.galvoro.evrovik.ui.manacare.entrance.active

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.functions.Function1

class ActiveScreenCPToolbarPlacement(
    val measurer: Measurer,
    val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        with(measurer) {
            p1.performLayout(measurables)
        }
    }
}

/*
 * Places the children by running the measurer's performLayout on the measurables within the given
 * placement scope. SpecialtiesMeasurePolicy builds it from the measurables of the same measure
 * pass.
 */
package com.evrovik.manasocial.profile.edit

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class SpecialtiesPlacementBlock(
    val measurer: Measurer,
    val measurables: List<Measurable>,
        ) : kotlin.Function1<Placeable.PlacementScope, kotlin.Unit> {
    override fun invoke(layoutScope: Placeable.PlacementScope) {
        with(measurer) { layoutScope.performLayout(measurables) }
    }
}

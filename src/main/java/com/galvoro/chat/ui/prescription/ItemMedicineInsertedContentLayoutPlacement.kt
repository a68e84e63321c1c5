/*
 * Placement step for a ConstraintLayout that lets the measurer place the given measurables.
 */
package com.galvoro.chat.ui.prescription

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Placement block used by [ConstraintLayout].
 */
private class ItemMedicineInsertedContentLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is an extension declared inside Measurer, so the with block supplies it as
        // receiver.
        with(measurer) { scope.performLayout(measurables) }
    }
}

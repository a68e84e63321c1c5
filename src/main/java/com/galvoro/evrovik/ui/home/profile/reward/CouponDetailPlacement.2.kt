package com.galvoro.evrovik.ui.home.profile.reward

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class CouponDetailPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Uses the positions computed by the preceding performMeasure over these same measurables.
     */
    override fun invoke(it: Placeable.PlacementScope) {
        with(measurer) { it.performLayout(measurables) }
    }
}

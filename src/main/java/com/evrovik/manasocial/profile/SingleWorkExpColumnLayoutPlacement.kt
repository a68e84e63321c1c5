/*
 * A placement lambda for the column layout that hands the measurables to the Measurer, which
 * positions them from its computed constraints.
 */
package com.evrovik.manasocial.profile

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class SingleWorkExpColumnLayoutPlacement(
	private val measurer: Measurer,
	private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
	override fun invoke(scope: Placeable.PlacementScope) {
		// performLayout is an extension inside Measurer, so the receiver scope is required to call
		// it.
		with(measurer) { scope.performLayout(measurables) }
	}
}

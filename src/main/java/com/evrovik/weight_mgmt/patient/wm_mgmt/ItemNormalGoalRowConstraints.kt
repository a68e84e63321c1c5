/*
 * Places an element in the horizontal space between the parent's start and the given row's start,
 * aligned with the row's top and bottom.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ItemNormalGoalRowConstraints(
    private val row: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // No size is set here, so the element keeps its default size and is centered between both
        // pairs of anchors.
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(row.start)
            top.linkTo(row.top)
            bottom.linkTo(row.bottom)
        }
    }
}

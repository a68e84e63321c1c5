/*
 * Constraint block that places an element between the parent's start and the given row's start.
 * Its top and bottom match the row's, so at default size it is centered vertically on that row.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The row reference is the anchor. This element sits to its left, so the row itself must be
 * constrained independently.
 */
internal class ItemCollapseGoalRowConstraint(
    private val row: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * Both horizontal links target fixed edges, so a narrower element is centered in that leading
     * strip.
     */
    override fun invoke(scope: ConstrainScope) {
        val start = scope.start
        val parent = scope.parent
        start.linkTo(anchor = parent.start)
        val end = scope.end
        val title = row
        end.linkTo(anchor = title.start)
        val top = scope.top
        val title2 = row
        top.linkTo(anchor = title2.top)
        val bottom = scope.bottom
        val title3 = row
        bottom.linkTo(anchor = title3.bottom)
    }
}

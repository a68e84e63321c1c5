/*
 * Constraint block that places an element between the parent's start and the given row's start,
 * with top and bottom matched to that row's. At default size it is vertically centered on the row.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ItemFirstGoalsRowConstraint(
    private val row: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val start = scope.start
        val parent = scope.parent
        start.linkTo(anchor = parent.start)
        val end = scope.end
        val row2 = row
        end.linkTo(anchor = row2.start)
        val top = scope.top
        val row3 = row
        top.linkTo(anchor = row3.top)
        val bottom = scope.bottom
        val row4 = row
        bottom.linkTo(anchor = row4.bottom)
    }
}

/*
 * Fits an element into the horizontal space left of the referenced row, between the parent's start
 * and the row's start, and vertically centers it within the row's top and bottom at its own size.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class NormalGoalRowConstraints(private val row: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(row.start)
        scope.top.linkTo(row.top)
        scope.bottom.linkTo(row.bottom)
    }
}

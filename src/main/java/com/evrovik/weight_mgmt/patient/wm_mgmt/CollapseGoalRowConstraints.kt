/*
 * Centres a composable in the horizontal space between the parent's start and the row's start, and
 * vertically between the row's top and bottom edges.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CollapseGoalRowConstraints(private val row: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(row.start)
            top.linkTo(row.top)
            bottom.linkTo(row.bottom)
        }
    }
}

/*
 * Uses the same anchors as CollapseGoalRowConstraints: the composable is centred horizontally to
 * the left of the row and vertically across the row's height.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FirstGoalRowConstraints(private val row: ConstrainedLayoutReference) :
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

/*
 * Pins a composable to the parent's top and stretches it from 16dp past the image's end to the
 * parent's end.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FirstGoalImageConstraints(private val image: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            start.linkTo(image.end, margin = 16.dp)

            // fillToConstraints makes the width equal that gap, so the composable narrows as the
            // image moves right.
            width = Dimension.fillToConstraints
        }
    }
}

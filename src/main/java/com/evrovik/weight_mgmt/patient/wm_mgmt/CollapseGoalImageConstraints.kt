/*
 * Places a composable 16dp after the image's end and stretches it to the parent's end, vertically
 * between the parent's top (offset by 24dp) and its bottom.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CollapseGoalImageConstraints(private val image: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, margin = 24.dp)
            end.linkTo(parent.end)
            start.linkTo(image.end, margin = 16.dp)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            // A weight of 1 only has an effect when this reference is part of a horizontal chain.
            horizontalChainWeight = 1f
        }
    }
}

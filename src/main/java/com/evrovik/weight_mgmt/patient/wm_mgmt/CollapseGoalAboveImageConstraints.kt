/*
 * Constrains a composable to a 2dp-wide vertical strip running from the parent's top edge down to
 * the image's top edge, centred horizontally on the image.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CollapseGoalAboveImageConstraints(private val image: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            bottom.linkTo(image.top)
            start.linkTo(image.start)
            end.linkTo(image.end)
            // The height spans exactly the gap between the two vertical anchors.
            height = Dimension.fillToConstraints
            width = Dimension.value(2.dp)
        }
    }
}

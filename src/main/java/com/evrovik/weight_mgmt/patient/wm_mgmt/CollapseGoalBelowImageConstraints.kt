/*
 * Constrains a composable to a 2dp-wide vertical strip running from the image's bottom edge down
 * to the parent's bottom edge, centred horizontally on the image.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CollapseGoalBelowImageConstraints(private val image: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(image.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(image.start)
            end.linkTo(image.end)
            // With fillToConstraints the strip's height follows the image's position, so a larger
            // gap gives a longer strip.
            height = Dimension.fillToConstraints
            width = Dimension.value(2.dp)
        }
    }
}

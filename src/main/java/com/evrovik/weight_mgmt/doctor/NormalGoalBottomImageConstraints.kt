/*
 * Positions an element directly under the referenced image, filling the height between the image's
 * bottom and the parent's bottom and centering it horizontally within the image's edges.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class NormalGoalBottomImageConstraints(private val image: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(image.bottom)
        scope.bottom.linkTo(scope.parent.bottom)

        scope.start.linkTo(image.start)
        scope.end.linkTo(image.end)

        // With both vertical edges linked, fillToConstraints makes the element take the whole gap
        // rather than its own height.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.wrapContent
    }
}

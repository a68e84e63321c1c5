/*
 * Places an element above the referenced image, filling the height from the parent's top down to
 * the image's top and centering it horizontally on the image at wrap width.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class NormalGoalImageConstraints(private val image: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(image.top)

        scope.start.linkTo(image.start)
        scope.end.linkTo(image.end)

        // The height is the distance from the parent's top to the image's top, so it shrinks to
        // zero if the image sits at the top.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.wrapContent
    }
}

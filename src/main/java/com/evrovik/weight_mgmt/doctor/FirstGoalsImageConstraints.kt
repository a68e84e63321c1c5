/*
 * Places an element directly below the referenced image, stretching its height down to the
 * parent's bottom and centering it horizontally on the image at its natural width.
 */
package com.evrovik.weight_mgmt.doctor

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FirstGoalsImageConstraints(private val image: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(image.bottom)
        scope.bottom.linkTo(scope.parent.bottom)

        scope.start.linkTo(image.start)
        scope.end.linkTo(image.end)

        // The height spans exactly from the image's bottom edge to the parent's bottom.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.wrapContent
    }
}
